package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

/**
 * Forwards a bound view click to the add-bell screen's shared onClick handler.
 */
class AddPeaceBellStartTimeClickAction extends butterknife.internal.DebouncingOnClickListener {
    final AddPeaceBellActivity_ViewBinding binding;
    final AddPeaceBellActivity activity;

    AddPeaceBellStartTimeClickAction(AddPeaceBellActivity_ViewBinding binding, AddPeaceBellActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
