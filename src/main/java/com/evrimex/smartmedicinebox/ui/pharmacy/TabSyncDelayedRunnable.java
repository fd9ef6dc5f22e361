/*
 * Posted by onNext step 3 after 500 ms to show the affirm guide.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class TabSyncDelayedRunnable implements Runnable {
    private final MedicationPlanStepListener host;

    TabSyncDelayedRunnable(MedicationPlanStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showAffirmGuide();
    }
}
