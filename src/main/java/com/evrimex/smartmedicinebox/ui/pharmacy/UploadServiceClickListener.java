/*
 * A ButterKnife click adapter for the upload screen. The debouncing base class drops a click that
 * arrives before the previous one is handled, and each accepted click is forwarded with its view
 * to UploadServiceActivity.onClick.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadServiceClickListener extends DebouncingOnClickListener {
    final UploadServiceActivity_ViewBinding binding;
    final UploadServiceActivity target;

    UploadServiceClickListener(final UploadServiceActivity_ViewBinding binding, final UploadServiceActivity target) {
        this.binding = binding;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.onClick(view);
    }
}
