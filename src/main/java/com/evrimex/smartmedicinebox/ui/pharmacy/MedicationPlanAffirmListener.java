/*
 * Click handler for a MedicationPlanActivity view, with the same shape as
 * MedicationPlanDrugAdminListener. ButterKnife's debouncing base class filters rapid repeat clicks
 * before doClick forwards the view to the activity's onClick.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicationPlanAffirmListener extends DebouncingOnClickListener {
    final MedicationPlanActivity_ViewBinding binding;
    final MedicationPlanActivity activity;

    MedicationPlanAffirmListener(MedicationPlanActivity_ViewBinding medicationPlanActivity_ViewBinding, MedicationPlanActivity medicationPlanActivity) {
        this.binding = medicationPlanActivity_ViewBinding;
        this.activity = medicationPlanActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
