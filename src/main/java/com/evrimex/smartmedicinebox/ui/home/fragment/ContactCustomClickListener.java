package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler for the contact entry, forwarding the clicked view to the fragment's shared
 * onClick.
 */
class ContactCustomClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding this$0;

  final MeFragment val$target;

  ContactCustomClickListener(MeFragment_ViewBinding this$0, MeFragment val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    val$target.onClick(p0);
  }
}
