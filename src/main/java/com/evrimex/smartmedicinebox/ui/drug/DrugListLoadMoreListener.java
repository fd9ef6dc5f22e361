/*
 * Load-more handler: it adds one to the activity's page offset, then requests 20 medicines for the
 * current box at that new offset.
 */
package com.evrimex.smartmedicinebox.ui.drug;

class DrugListLoadMoreListener implements com.github.jdsjlzx.interfaces.OnLoadMoreListener {
  final DrugListActivity activity;

  DrugListLoadMoreListener(DrugListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.offset += 1;
    activity.drugPresenter.loadMedicineList(activity.boxSN, 20, activity.offset);
  }
}
