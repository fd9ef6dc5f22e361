/*
 * Sends a debounced tap on the contact entry to MeFragment's shared onClick handler.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactCustomClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;

  final MeFragment target;

  ContactCustomClickListener(MeFragment_ViewBinding binding, MeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // onClick receives the tapped view and must branch on it to tell this entry apart.
    target.onClick(p0);
  }
}
