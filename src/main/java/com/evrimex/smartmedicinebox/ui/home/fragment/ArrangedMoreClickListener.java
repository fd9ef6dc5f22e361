/*
 * Click listener on the arranged_more view; ButterKnife's debouncing base drops clicks arriving in
 * quick succession and passes the first view to HomeFragment.onClick.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArrangedMoreClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment target;

  ArrangedMoreClickListener(HomeFragment_ViewBinding binding, HomeFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
