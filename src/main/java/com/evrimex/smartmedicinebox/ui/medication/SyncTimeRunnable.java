/*
 * Asks the activity's presenter to load home data for the user id that UserUtils returns at run
 * time, not when the runnable was created.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import com.evrimex.smartmedicinebox.utils.UserUtils;

class SyncTimeRunnable implements Runnable {
    final MedicationRecordsActivity activity;

    SyncTimeRunnable(MedicationRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.medicationPresenter.loadHome(UserUtils.getUserId());
    }
}
