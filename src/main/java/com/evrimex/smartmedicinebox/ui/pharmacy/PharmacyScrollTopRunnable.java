/*
 * Posted task that jumps the host activity's container straight back to its top edge.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class PharmacyScrollTopRunnable implements Runnable{
    private final AddPharmacyStepListener host;

    PharmacyScrollTopRunnable(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.container.fullScroll(View.FOCUS_UP);
    }
}
