/*
 * Posted task that asks the host's activity to show the plan guide.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class PharmacySyncRunnable implements Runnable {
    private final AddPharmacyStepListener host;

    PharmacySyncRunnable(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showPlanGuide();
    }
}
