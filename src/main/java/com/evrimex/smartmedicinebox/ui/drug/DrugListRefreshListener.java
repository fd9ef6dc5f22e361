/*
 * Swipe-to-refresh handler: it resets the page offset to 0 so paging starts again from the first
 * page, shows the spinner, then reloads the data.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class DrugListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final DrugListActivity activity;

  DrugListRefreshListener(DrugListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.offset = 0;
    activity.mSwiper.setRefreshing(true);
    activity.reloadData();
  }
}
