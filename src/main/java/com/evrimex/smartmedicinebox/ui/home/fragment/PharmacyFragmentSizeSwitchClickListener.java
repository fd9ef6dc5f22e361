package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler for PharmacyFragment's size switch, forwarding the view to its onClick.
 */
class PharmacyFragmentSizeSwitchClickListener extends DebouncingOnClickListener {
  final PharmacyFragment_ViewBinding binding;

  final PharmacyFragment target;

  PharmacyFragmentSizeSwitchClickListener(PharmacyFragment_ViewBinding binding,
      PharmacyFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
