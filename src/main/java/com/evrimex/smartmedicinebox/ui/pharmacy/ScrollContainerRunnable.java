package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

/**
 * Scrolls the plan screen to the bottom, where the date panel for a plan without dates was just
 * shown.
 */
class ScrollContainerRunnable implements Runnable {
    final PlanTimeSetListener listener;

    ScrollContainerRunnable(PlanTimeSetListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.container.fullScroll(View.FOCUS_DOWN);
    }
}
