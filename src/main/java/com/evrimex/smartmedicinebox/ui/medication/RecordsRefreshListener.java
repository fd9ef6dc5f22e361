package com.evrimex.smartmedicinebox.ui.medication;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh goes back to the first page (index 0) and shows the spinner before reloading.
 */
class RecordsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MedicationRecordsActivity activity;

    RecordsRefreshListener(MedicationRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 0;
        activity.mSwiper.setRefreshing(true);
        activity.loadAlarmTimes();
    }
}
