/*
 * Butter Knife debouncing click listener that forwards clicks to UploadDrugActivity.onClick. Its
 * base class ignores clicks that follow one another too quickly.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadDrugClickAction extends DebouncingOnClickListener {
    final UploadDrugActivity_ViewBinding binding;
    final UploadDrugActivity target;

    UploadDrugClickAction(UploadDrugActivity_ViewBinding binding, UploadDrugActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
