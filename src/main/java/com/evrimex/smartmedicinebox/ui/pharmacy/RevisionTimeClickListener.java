package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to RevisionTimeActivity.onClick.
 */
class RevisionTimeClickListener extends DebouncingOnClickListener {
  final RevisionTimeActivity_ViewBinding binding;

  final RevisionTimeActivity activity;

  RevisionTimeClickListener(RevisionTimeActivity_ViewBinding binding, RevisionTimeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
