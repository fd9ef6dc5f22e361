/*
 * Posted task that scrolls the host activity's container all the way back to its top.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class PharmacyScrollTopDelayedRunnable implements Runnable{
    private final AddPharmacyStepListener host;

    PharmacyScrollTopDelayedRunnable(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.container.fullScroll(View.FOCUS_UP);
    }
}
