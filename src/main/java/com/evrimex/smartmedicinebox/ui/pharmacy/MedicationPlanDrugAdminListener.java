/*
 * Click handler for a MedicationPlanActivity view. ButterKnife's DebouncingOnClickListener drops
 * rapid repeat clicks before calling doClick. doClick forwards the clicked view to the activity's
 * onClick.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicationPlanDrugAdminListener extends DebouncingOnClickListener {
    final MedicationPlanActivity_ViewBinding binding;
    final MedicationPlanActivity activity;

    MedicationPlanDrugAdminListener(MedicationPlanActivity_ViewBinding medicationPlanActivity_ViewBinding, MedicationPlanActivity medicationPlanActivity) {
        this.binding = medicationPlanActivity_ViewBinding;
        this.activity = medicationPlanActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
