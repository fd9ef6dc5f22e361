package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on add_prescribe, forwarded to AddPharmacyActivity.onClick, which dispatches by view
 * id.
 */
class AddPharmacyClickListener extends DebouncingOnClickListener {
    final AddPharmacyActivity_ViewBinding binding;
    final AddPharmacyActivity activity;

    AddPharmacyClickListener(AddPharmacyActivity_ViewBinding binding, AddPharmacyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
