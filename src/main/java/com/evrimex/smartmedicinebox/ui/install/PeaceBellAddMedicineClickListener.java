package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on bt_action, passed on to PeaceBellActivity.onClick, which tells views apart
 * by id.
 */
class PeaceBellAddMedicineClickListener extends DebouncingOnClickListener {
    final PeaceBellActivity_ViewBinding binding;
    final PeaceBellActivity activity;

    PeaceBellAddMedicineClickListener(PeaceBellActivity_ViewBinding binding, PeaceBellActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
