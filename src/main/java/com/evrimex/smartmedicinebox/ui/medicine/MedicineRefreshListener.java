/*
 * Pull-to-refresh handler for the medicine list: it shows the refresh indicator and asks the
 * activity to reload its data.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class MedicineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MedicineManagementActivity activity;

    MedicineRefreshListener(MedicineManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Refreshing is switched on explicitly before the reload starts.
        activity.mSwiper.setRefreshing(true);
        activity.reloadData();
    }
}
