/*
 * Debounced click handler for AddPharmacyActivity; the base class swallows fast repeat taps, so a
 * double tap reaches the activity once.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPharmacyDrugAdminListener extends DebouncingOnClickListener {
    final AddPharmacyActivity_ViewBinding binding;
    final AddPharmacyActivity activity;

    AddPharmacyDrugAdminListener(AddPharmacyActivity_ViewBinding binding, AddPharmacyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on as is; the choice of action is made inside the activity's onClick.
        this.activity.onClick(view);
    }
}
