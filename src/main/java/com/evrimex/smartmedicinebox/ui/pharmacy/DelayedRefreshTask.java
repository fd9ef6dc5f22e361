/*
 * A Runnable that shows the plan guide on the activity reached through the stored
 * AddPharmacyStepListener, so that step can be posted and run later.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class DelayedRefreshTask implements Runnable {
    final AddPharmacyStepListener stepListener;

    DelayedRefreshTask(final AddPharmacyStepListener stepListener) {
        this.stepListener = stepListener;
    }
    
    @Override
    public void run() {
        this.stepListener.activity.showPlanGuide();
    }
}
