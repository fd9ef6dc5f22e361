/*
 * Runnable that asks the activity's presenter to search medicines for the current user id when it
 * runs.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import com.evrimex.smartmedicinebox.utils.UserUtils;

class DrugListLoadRunnable implements Runnable {
  final DrugListActivity activity;

  DrugListLoadRunnable(DrugListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.drugPresenter.searchMedicine(UserUtils.getUserId());
  }
}
