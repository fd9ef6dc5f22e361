/*
 * Forwards the tapped view to PharmacyAdminActivity.onClick, which decides the action from the
 * view. DebouncingOnClickListener from ButterKnife drops quick repeat taps before doClick runs.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PharmacyAdminCancelListener extends DebouncingOnClickListener {
    final PharmacyAdminActivity_ViewBinding binding;
    final PharmacyAdminActivity activity;

    PharmacyAdminCancelListener(PharmacyAdminActivity_ViewBinding binding, PharmacyAdminActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
