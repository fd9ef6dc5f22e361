/*
 * Forwards clicks on the add_message view to AddMessageActivity.onClick through ButterKnife's
 * debouncing listener, which drops a click that arrives too soon after the previous one.
 */
package com.evrimex.smartmedicinebox.ui.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
    final AddMessageActivity activity;

    final AddMessageActivity_ViewBinding binding;

    ActivityClickListener(AddMessageActivity_ViewBinding binding, AddMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
