/*
 * ButterKnife debounced listener that only relays each accepted click, along with the clicked
 * view, to the target activity's shared onClick method.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TidingsActvityIconClick extends DebouncingOnClickListener {
  final TidingsActvity_ViewBinding binding;

  final TidingsActvity target;

  TidingsActvityIconClick(TidingsActvity_ViewBinding binding, TidingsActvity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
