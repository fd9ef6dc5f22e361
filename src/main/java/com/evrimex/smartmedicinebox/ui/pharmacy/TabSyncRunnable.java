/*
 * Posted by onPrevious step 5 after 500 ms to show the affirm guide.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class TabSyncRunnable implements Runnable {
    private final MedicationPlanStepListener host;

    TabSyncRunnable(MedicationPlanStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showAffirmGuide();
    }
}
