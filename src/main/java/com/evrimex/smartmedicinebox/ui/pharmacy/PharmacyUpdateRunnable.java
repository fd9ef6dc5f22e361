/*
 * Posted task that asks the host's activity to show the personnel guide.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class PharmacyUpdateRunnable implements Runnable {

    private final AddPharmacyStepListener host;

    PharmacyUpdateRunnable(AddPharmacyStepListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showPersonnelGuide();
    }
}
