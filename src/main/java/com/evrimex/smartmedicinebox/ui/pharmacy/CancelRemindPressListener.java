/*
 * Debounced click listener set up by CancelRemindActivity_ViewBinding. It hands the view to
 * CancelRemindActivity.onClick, where the view's id selects the action.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelRemindPressListener extends DebouncingOnClickListener {
    final CancelRemindActivity_ViewBinding binding;

    final CancelRemindActivity activity;

    CancelRemindPressListener(CancelRemindActivity_ViewBinding binding, CancelRemindActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View v) {
      activity.onClick(v);
    }
  }
