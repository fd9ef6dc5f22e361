package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning true consumes every touch, so the view this is set on never passes events on.
 */
class TouchConsumeListener implements View.OnTouchListener {
  final PharmacyFragment.PharmacyAdapter this$1;

  TouchConsumeListener(PharmacyFragment.PharmacyAdapter this$1) {
    this.this$1 = this$1;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return true;
  }
}
