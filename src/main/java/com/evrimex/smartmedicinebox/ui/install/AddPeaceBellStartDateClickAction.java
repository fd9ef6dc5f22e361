package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

/**
 * Forwards a bound view click to the add-bell screen, whose onClick branches on the view.
 */
class AddPeaceBellStartDateClickAction extends butterknife.internal.DebouncingOnClickListener {
    final AddPeaceBellActivity_ViewBinding binding;
    final AddPeaceBellActivity activity;

    AddPeaceBellStartDateClickAction(AddPeaceBellActivity_ViewBinding binding, AddPeaceBellActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
