/*
 * Posted by onNext step 3 after 100 ms to scroll the plan screen's container to its bottom.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class TabScrollBottomDelayedRunnable implements Runnable {
    private final MedicationPlanStepListener host;

    TabScrollBottomDelayedRunnable(MedicationPlanStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.container.fullScroll(View.FOCUS_DOWN);
    }
}
