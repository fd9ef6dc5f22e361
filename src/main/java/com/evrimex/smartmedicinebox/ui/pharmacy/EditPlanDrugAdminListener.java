/*
 * Click listener for EditPlanActivity; the debouncing base class drops fast repeat taps, and the
 * rest go to the activity's onClick.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPlanDrugAdminListener extends DebouncingOnClickListener {
    final EditPlanActivity_ViewBinding binding;
    final EditPlanActivity activity;

    EditPlanDrugAdminListener(EditPlanActivity_ViewBinding binding, EditPlanActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The single onClick in the activity serves this view along with the other three bound
        // views.
        this.activity.onClick(view);
    }
}
