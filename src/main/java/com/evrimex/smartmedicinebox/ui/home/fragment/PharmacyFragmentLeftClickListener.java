package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler for the left pharmacy control, forwarding to PharmacyFragment's onClick.
 */
class PharmacyFragmentLeftClickListener extends DebouncingOnClickListener {
  final PharmacyFragment_ViewBinding binding;

  final PharmacyFragment target;

  PharmacyFragmentLeftClickListener(PharmacyFragment_ViewBinding binding,
      PharmacyFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
