/*
 * Posted task that scrolls the host activity's container so the plan area is visible.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class PharmacyScrollRunnable implements Runnable{

    private final AddPharmacyStepListener host;

    PharmacyScrollRunnable(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        // With four or more plans it jumps to the bottom; with three or fewer it scrolls smoothly
        // to the add button.
        if(host.activity.planInfos.size() > 3){
            host.activity.container.fullScroll(View.FOCUS_DOWN);
        }else {
            host.activity.container.smoothScrollTo(0, host.activity.add_prescribe.getTop());
        }
    }
}
