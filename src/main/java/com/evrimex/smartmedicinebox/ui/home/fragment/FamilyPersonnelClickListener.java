package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops rapid repeat taps. The click is forwarded to MeFragment's shared
 * onClick.
 */
class FamilyPersonnelClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment target;

  FamilyPersonnelClickListener(MeFragment_ViewBinding binding, MeFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
