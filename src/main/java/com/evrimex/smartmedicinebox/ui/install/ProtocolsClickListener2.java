package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a bound view's click to ProtocolsActivity.onClick.
 */
class ProtocolsClickListener2 extends DebouncingOnClickListener {
  final ProtocolsActivity_ViewBinding binding;

  final ProtocolsActivity activity;

  ProtocolsClickListener2(ProtocolsActivity_ViewBinding binding,
      ProtocolsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
