package com.evrimex.smartmedicinebox.ui.pharmacy;

/**
 * Scroll step that depends on how many plans there are.
 */
class GuideScrollToPrescribeTask implements Runnable {
    final AddPharmacyStepListener stepListener;

    GuideScrollToPrescribeTask(final AddPharmacyStepListener stepListener) {
        this.stepListener = stepListener;
    }
    
    @Override
    public void run() {
        // With more than 3 plans it calls d(130); otherwise it scrolls to add_prescribe's top.
        if (this.stepListener.activity.planInfos.size() > 3) {
            this.stepListener.activity.container.fullScroll(130);
        }
        else {
            this.stepListener.activity.container.smoothScrollTo(0, this.stepListener.activity.add_prescribe.getTop());
        }
    }
}
