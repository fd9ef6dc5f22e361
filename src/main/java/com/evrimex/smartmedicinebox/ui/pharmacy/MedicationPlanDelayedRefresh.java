/*
 * Runnable that MedicationPlanScrollRunnable posts 600 ms after scrolling; it asks the activity to
 * show its time guide.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class MedicationPlanDelayedRefresh implements Runnable {
    final MedicationPlanScrollRunnable scroller;

    MedicationPlanDelayedRefresh(MedicationPlanScrollRunnable scrollRunnable) {
        this.scroller = scrollRunnable;
    }

    @Override
    public void run() {
        scroller.activity.showTimeGuide();
    }
}
