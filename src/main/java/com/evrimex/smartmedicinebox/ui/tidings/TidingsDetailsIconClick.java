/*
 * Click binding for the details activity: DebouncingOnClickListener drops rapid repeats, and every
 * accepted click is passed, view included, to that activity's onClick.
 */
package com.evrimex.smartmedicinebox.ui.tidings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TidingsDetailsIconClick extends DebouncingOnClickListener {
  final TidingsDetailsActivity_ViewBinding binding;

  final TidingsDetailsActivity target;

  TidingsDetailsIconClick(TidingsDetailsActivity_ViewBinding binding, TidingsDetailsActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}
