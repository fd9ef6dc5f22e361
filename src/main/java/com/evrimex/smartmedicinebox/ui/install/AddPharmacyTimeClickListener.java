package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPharmacyTimeClickListener extends DebouncingOnClickListener {
    final EmergencyActivity_ViewBinding binding;
    final EmergencyActivity activity;

    AddPharmacyTimeClickListener(EmergencyActivity_ViewBinding binding,EmergencyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
