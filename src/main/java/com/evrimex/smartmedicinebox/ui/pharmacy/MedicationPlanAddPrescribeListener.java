package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base class drops repeated taps that land too close together, then
 * passes the click to the activity.
 */
class MedicationPlanAddPrescribeListener extends DebouncingOnClickListener {

    final MedicationPlanActivity_ViewBinding binding;
    final MedicationPlanActivity activity;

    MedicationPlanAddPrescribeListener(MedicationPlanActivity_ViewBinding binding, MedicationPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
