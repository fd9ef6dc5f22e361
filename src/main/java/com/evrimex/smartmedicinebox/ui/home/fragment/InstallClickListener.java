package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler for the install entry that forwards to the fragment's onClick.
 */
class InstallClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding this$0;

  final MeFragment val$target;

  InstallClickListener(MeFragment_ViewBinding this$0, MeFragment val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    val$target.onClick(p0);
  }
}
