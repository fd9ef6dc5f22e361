/*
 * Posted with a 500 ms delay when the add-pharmacy guide advances from step 2; it shows the
 * personnel overlay.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class PharmacyRefreshTask implements Runnable {

    final AddPharmacyStepListener listener;

    PharmacyRefreshTask(AddPharmacyStepListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showPersonnelGuide();
    }
}
