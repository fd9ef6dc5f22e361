/*
 * Swipe-to-refresh handler: resets the activity's page counter to 0, keeps the refresh spinner
 * showing, and reloads the first page through the activity.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class TidingsDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final TidingsDetailsActivity activity;

  TidingsDetailsRefreshListener(TidingsDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    this.activity.page = 0;
    this.activity.mSwiper.setRefreshing(true);
    this.activity.loadFirstPage();
  }
}
