/*
 * Posted by onPrevious step 5 after 100 ms to scroll the container to its bottom.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class TabScrollBottomRunnable implements Runnable {
    private final MedicationPlanStepListener host;

    TabScrollBottomRunnable(MedicationPlanStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.container.fullScroll(View.FOCUS_DOWN);
    }
}
