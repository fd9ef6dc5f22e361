/*
 * Debounced listener for EditPlanActivity that hands each click surviving the base class's repeat
 * filter to the activity's onClick.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPlanAddPrescribeListener extends DebouncingOnClickListener {
    final EditPlanActivity_ViewBinding binding;
    final EditPlanActivity activity;

    EditPlanAddPrescribeListener(EditPlanActivity_ViewBinding binding, EditPlanActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's shared onClick receives the tapped view and must tell it apart from the
        // other bound views.
        this.activity.onClick(view);
    }
}
