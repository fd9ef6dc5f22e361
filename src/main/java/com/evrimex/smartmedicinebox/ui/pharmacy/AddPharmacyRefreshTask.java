/*
 * Wraps the activity's showPlanGuide call in a Runnable, so it can be passed wherever a Runnable
 * is accepted.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class AddPharmacyRefreshTask implements Runnable {
    final AddPharmacyActivity activity;

    AddPharmacyRefreshTask(AddPharmacyActivity addPharmacyActivity) {
        this.activity = addPharmacyActivity;
    }

    @Override
    public void run() {
        this.activity.showPlanGuide();
    }
}
