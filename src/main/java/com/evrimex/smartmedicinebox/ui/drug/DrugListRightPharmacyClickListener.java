package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay: ButterKnife drops rapid repeat clicks, then the activity's shared onClick
 * handles the view.
 */
class DrugListRightPharmacyClickListener extends DebouncingOnClickListener {
    final DrugListActivity_ViewBinding binding;
    final DrugListActivity target;

    DrugListRightPharmacyClickListener(DrugListActivity_ViewBinding binding, DrugListActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
