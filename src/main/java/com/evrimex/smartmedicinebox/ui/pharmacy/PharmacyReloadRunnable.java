/*
 * Posted task that tells the host's activity to show the check guide when it runs.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class PharmacyReloadRunnable implements Runnable{
    private final AddPharmacyStepListener host;

    PharmacyReloadRunnable(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showCheckGuide();
    }
}
