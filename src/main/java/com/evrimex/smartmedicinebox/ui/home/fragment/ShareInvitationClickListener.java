package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler for the share invitation entry, forwarding to the fragment's shared onClick.
 */
class ShareInvitationClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding this$0;

  final MeFragment val$target;

  ShareInvitationClickListener(MeFragment_ViewBinding this$0, MeFragment val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    val$target.onClick(p0);
  }
}
