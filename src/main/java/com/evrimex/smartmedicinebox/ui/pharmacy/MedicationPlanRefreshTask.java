/*
 * Runnable that calls MedicationPlanActivity.showKitGuide when run, so the guide can be scheduled
 * instead of shown at once.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

class MedicationPlanRefreshTask implements Runnable {

  final MedicationPlanActivity activity;

  MedicationPlanRefreshTask(MedicationPlanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showKitGuide();
  }
}
