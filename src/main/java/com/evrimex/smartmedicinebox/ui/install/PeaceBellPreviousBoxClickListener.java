/*
 * Passes clicks on the view it is attached to on to PeaceBellActivity.onClick, with
 * DebouncingOnClickListener dropping rapid repeat clicks.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeaceBellPreviousBoxClickListener extends DebouncingOnClickListener {
    final PeaceBellActivity_ViewBinding binding;
    final PeaceBellActivity activity;

    PeaceBellPreviousBoxClickListener(PeaceBellActivity_ViewBinding binding, PeaceBellActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
