package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay: ButterKnife drops rapid repeat clicks, then the activity's shared onClick
 * handles the view.
 */
class AddDrugLayoutImage2ClickListener extends DebouncingOnClickListener {
    final AddDrugActivity_ViewBinding binding;
    final AddDrugActivity target;

    AddDrugLayoutImage2ClickListener(AddDrugActivity_ViewBinding binding, AddDrugActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
