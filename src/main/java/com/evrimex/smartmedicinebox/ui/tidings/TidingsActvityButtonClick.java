/*
 * ButterKnife click binding: repeat taps within the debounce window are dropped, and every
 * accepted click is passed with its view to the activity's onClick.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TidingsActvityButtonClick extends DebouncingOnClickListener {
  final TidingsActvity_ViewBinding binding;

  final TidingsActvity target;

  TidingsActvityButtonClick(TidingsActvity_ViewBinding binding, TidingsActvity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
