package com.evrimex.smartmedicinebox.ui.medication;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh goes back to the first page (index 0) and shows the spinner before reloading.
 */
class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MedicationRecordsActivity activity;

    PullRefreshListener(MedicationRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageIndex = 0;
        activity.mSwiper.setRefreshing(true);
        activity.loadAlarmTimes();
    }
}
