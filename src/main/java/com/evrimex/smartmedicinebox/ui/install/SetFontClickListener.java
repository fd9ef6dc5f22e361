/*
 * Debounced click listener for the setfont button; once the base class accepts the click, doClick
 * forwards the view to TestActivity.onClick.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetFontClickListener extends DebouncingOnClickListener {
  final TestActivity_ViewBinding binding;

  final TestActivity activity;

  SetFontClickListener(TestActivity_ViewBinding binding, TestActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
