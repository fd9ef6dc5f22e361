package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a bound view's click to ProtocolsActivity.onClick.
 */
class PrivacyPolicyClickListener extends DebouncingOnClickListener {
  final ProtocolsActivity_ViewBinding binding;

  final ProtocolsActivity activity;

  PrivacyPolicyClickListener(ProtocolsActivity_ViewBinding binding,
      ProtocolsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
