/*
 * Debounced click listener the view binding sets on the right_pharmacy view; the base class
 * filters rapid repeat taps, then doClick hands the view to the activity's shared onClick.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightPharmacyClickListener extends DebouncingOnClickListener {
    final MedicationRecordsActivity_ViewBinding binding;
    final MedicationRecordsActivity activity;

    RightPharmacyClickListener(MedicationRecordsActivity_ViewBinding binding, MedicationRecordsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
