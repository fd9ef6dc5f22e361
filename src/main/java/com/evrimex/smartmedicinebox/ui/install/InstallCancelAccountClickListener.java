package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a bound view's click to InstallActivity.onClick.
 */
class InstallCancelAccountClickListener extends DebouncingOnClickListener {
  final InstallActivity_ViewBinding binding;

  final InstallActivity activity;

  InstallCancelAccountClickListener(InstallActivity_ViewBinding binding, InstallActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
