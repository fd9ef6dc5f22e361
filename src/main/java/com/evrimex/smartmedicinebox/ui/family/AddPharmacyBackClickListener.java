package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This is a debounced click target set up by the view binding. Every view routed here goes to
 * activity.onClick, which must tell views apart by id.
 */
class AddPharmacyBackClickListener extends DebouncingOnClickListener {
    final AddPharmacyPersonnelActivity_ViewBinding binding;
    final AddPharmacyPersonnelActivity activity;

    AddPharmacyBackClickListener(AddPharmacyPersonnelActivity_ViewBinding binding, AddPharmacyPersonnelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
