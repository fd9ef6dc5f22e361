package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler for PharmacyFragment's size switch, forwarding the view to its onClick.
 */
class SizeSwitchClickListener2 extends DebouncingOnClickListener {
  final PharmacyFragment_ViewBinding this$0;

  final PharmacyFragment val$target;

  SizeSwitchClickListener2(PharmacyFragment_ViewBinding this$0,
      PharmacyFragment val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    val$target.onClick(p0);
  }
}
