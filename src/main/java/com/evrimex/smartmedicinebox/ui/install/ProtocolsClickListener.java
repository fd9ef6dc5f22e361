/*
 * Passes clicks on the view it is attached to on to ProtocolsActivity.onClick, with
 * DebouncingOnClickListener dropping rapid repeat clicks.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolsClickListener extends DebouncingOnClickListener {
    final ProtocolsActivity_ViewBinding binding;
    final ProtocolsActivity activity;

    ProtocolsClickListener(ProtocolsActivity_ViewBinding binding, ProtocolsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
