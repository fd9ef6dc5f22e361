/*
 * Debounced click handler that forwards each accepted tap to EditPlanActivity.onClick, so a double
 * tap is handled once.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPlanResettingListener extends DebouncingOnClickListener {
    final EditPlanActivity_ViewBinding binding;
    final EditPlanActivity activity;

    EditPlanResettingListener(EditPlanActivity_ViewBinding binding, EditPlanActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view passes through as is; telling views apart is left to the activity.
        this.activity.onClick(view);
    }
}
