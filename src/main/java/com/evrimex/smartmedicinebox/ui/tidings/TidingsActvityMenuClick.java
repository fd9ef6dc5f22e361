/*
 * Click binding built on DebouncingOnClickListener: rapid repeated taps are filtered, then the
 * click and its view are handed to the activity's onClick.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TidingsActvityMenuClick extends DebouncingOnClickListener {
  final TidingsActvity_ViewBinding binding;

  final TidingsActvity target;

  TidingsActvityMenuClick(TidingsActvity_ViewBinding binding, TidingsActvity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
