/*
 * Runnable that makes one of two calls on the activity's container scroll view. Which call it
 * makes depends on whether planInfos holds more than three entries. The second call passes
 * add_prescribe's current top.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class ScrollToPrescribeTask implements Runnable {
    final AddPharmacyActivity activity;

    ScrollToPrescribeTask(AddPharmacyActivity addPharmacyActivity) {
        this.activity = addPharmacyActivity;
    }

    @Override
    public void run() {
        if (this.activity.planInfos.size() > 3) {
            this.activity.container.fullScroll(130);
        } else {
            this.activity.container.smoothScrollTo(0, this.activity.add_prescribe.getTop());
        }
    }
}
