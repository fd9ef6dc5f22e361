package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

/**
 * Scrolls the plan screen to the bottom, where the date panel was just shown for the guide's
 * calendar step.
 */
class ScrollContainerRunnableTwo implements Runnable {
    final PlanTimeSetListener listener;

    ScrollContainerRunnableTwo(PlanTimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.container.fullScroll(View.FOCUS_DOWN);
    }
}
