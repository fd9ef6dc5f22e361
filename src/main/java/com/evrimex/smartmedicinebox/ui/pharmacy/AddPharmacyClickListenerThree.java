package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on add_plan, forwarded to AddPharmacyActivity.onClick, which dispatches by view
 * id.
 */
class AddPharmacyClickListenerThree extends DebouncingOnClickListener {
    final AddPharmacyActivity_ViewBinding binding;
    final AddPharmacyActivity activity;

    AddPharmacyClickListenerThree(AddPharmacyActivity_ViewBinding binding, AddPharmacyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
