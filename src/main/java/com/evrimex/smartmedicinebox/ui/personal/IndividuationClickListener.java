/*
 * Click adapter that hands each view click to IndividuationActivity.onClick; that activity's view
 * binding creates it. Butter Knife's debouncing base class ignores clicks that follow one another
 * too quickly.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndividuationClickListener extends DebouncingOnClickListener {
    final IndividuationActivity_ViewBinding binding;
    final IndividuationActivity activity;

    IndividuationClickListener(IndividuationActivity_ViewBinding binding, IndividuationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
