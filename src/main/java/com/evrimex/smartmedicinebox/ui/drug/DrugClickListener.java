/*
 * Extends ButterKnife's debounced click listener so that each click it passes on goes to
 * AddDrugActivity.onClick, where the view id picks the action.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrugClickListener extends DebouncingOnClickListener {
    final AddDrugActivity_ViewBinding binding;
    final AddDrugActivity activity;

    DrugClickListener(AddDrugActivity_ViewBinding binding, AddDrugActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
