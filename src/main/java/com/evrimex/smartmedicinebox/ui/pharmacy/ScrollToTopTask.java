/*
 * A Runnable that calls fullScroll(130) on the activity's container. 130 is View.FOCUS_DOWN, so
 * the container scrolls to the end of its content.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class ScrollToTopTask implements Runnable {
    final AddPharmacyStepListener stepListener;

    ScrollToTopTask(final AddPharmacyStepListener stepListener) {
        this.stepListener = stepListener;
    }
    
    @Override
    public void run() {
        this.stepListener.activity.container.fullScroll(130);
    }
}
