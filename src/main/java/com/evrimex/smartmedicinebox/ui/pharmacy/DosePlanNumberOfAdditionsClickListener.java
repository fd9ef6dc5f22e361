package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarded to the dose plan activity's onClick.
 */
class DosePlanNumberOfAdditionsClickListener extends DebouncingOnClickListener {
    final DosePlanActivity_ViewBinding binding;
    final DosePlanActivity target;

    DosePlanNumberOfAdditionsClickListener(final DosePlanActivity_ViewBinding binding, final DosePlanActivity target) {
        this.binding = binding;
        this.target = target;
    }
    
    /**
     * The base class throttles repeated taps before calling doClick.
     */
    @Override
    public void doClick(final View view) {
        this.target.onClick(view);
    }
}
