package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to MedicationPlanActivity.onClick. The base class drops rapid repeat
 * taps.
 */
class MedicationPlanResettingListener extends DebouncingOnClickListener {
    final MedicationPlanActivity_ViewBinding binding;
    final MedicationPlanActivity activity;

    MedicationPlanResettingListener(MedicationPlanActivity_ViewBinding binding, MedicationPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
