package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This is a debounced click target set up by the view binding. Every view routed here goes to
 * activity.onclick, which must tell views apart by id.
 */
class PharmacyBackImageClickListener extends DebouncingOnClickListener {
    final PharmacyPersonnelActivity_ViewBinding binding;
    final PharmacyPersonnelActivity activity;

    PharmacyBackImageClickListener(PharmacyPersonnelActivity_ViewBinding binding, PharmacyPersonnelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
