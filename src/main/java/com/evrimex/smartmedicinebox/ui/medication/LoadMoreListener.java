package com.evrimex.smartmedicinebox.ui.medication;

/**
 * Load more asks for the next page with the current family, box and last search date.
 */
class LoadMoreListener implements d.d.a.a.e_2 {
    final MedicationRecordsActivity activity;

    LoadMoreListener(MedicationRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Incremented before the request, so the first load more after a refresh asks for page 1.
        activity.pageIndex++;
        activity.presenter.loadRecords("", activity.familyId, activity.selectedBoxSN, activity.lastSearchDate, activity.pageIndex);
    }
}
