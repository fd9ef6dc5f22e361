/*
 * Scrolls the activity's container to the bottom, then shows the time guide 600 ms later through
 * MedicationPlanDelayedRefresh.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.os.Handler;

class MedicationPlanScrollRunnable implements Runnable {
    final MedicationPlanActivity activity;

    MedicationPlanScrollRunnable(MedicationPlanActivity medicationPlanActivity) {
        this.activity = medicationPlanActivity;
    }

    @Override
    public void run() {
        // 130 is View.FOCUS_DOWN
        activity.container.fullScroll(130);
        // new Handler() needs a Looper on the running thread.
        new Handler().postDelayed(new MedicationPlanDelayedRefresh(this), 600);
    }
}
