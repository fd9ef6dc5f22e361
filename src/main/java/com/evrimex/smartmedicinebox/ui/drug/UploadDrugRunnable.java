/*
 * Runs the activity's addUploadLayouts, wrapping that call so it can be passed wherever a Runnable
 * is expected.
 */
package com.evrimex.smartmedicinebox.ui.drug;

class UploadDrugRunnable implements Runnable {
    final UploadDrugActivity activity;

    UploadDrugRunnable(UploadDrugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.addUploadLayouts();
    }
}
