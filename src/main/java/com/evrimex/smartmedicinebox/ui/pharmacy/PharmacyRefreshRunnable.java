/*
 * Posted task that asks the host's activity to show the check guide.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class PharmacyRefreshRunnable implements Runnable {
    private final AddPharmacyStepListener host;

    PharmacyRefreshRunnable(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showCheckGuide();
    }
}
