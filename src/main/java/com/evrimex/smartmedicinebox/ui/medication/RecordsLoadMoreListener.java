package com.evrimex.smartmedicinebox.ui.medication;

/**
 * Load more asks for the next page with the current family, box and last search date.
 */
class RecordsLoadMoreListener implements com.github.jdsjlzx.interfaces.OnLoadMoreListener {
    final MedicationRecordsActivity activity;

    RecordsLoadMoreListener(MedicationRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load more after a refresh asks for page 1.
        activity.page++;
        activity.medicationPresenter.loadAlarmtimes("", activity.familyId, activity.selectedBoxSN, activity.lastSearchDate, activity.page);
    }
}
