/*
 * Posted task that scrolls the host activity's container all the way to its bottom.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class PharmacyScrollBottomRunnable implements Runnable {
    private final AddPharmacyStepListener host;

    PharmacyScrollBottomRunnable(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.container.fullScroll(View.FOCUS_DOWN);
    }




}
