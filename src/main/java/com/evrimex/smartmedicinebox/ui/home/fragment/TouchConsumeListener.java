/*
 * Consumes every touch on the view it is attached to, so the touch does not reach the view's own
 * handling.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener implements View.OnTouchListener {
  final PharmacyFragment.PharmacyAdapter adapter;

  TouchConsumeListener(PharmacyFragment.PharmacyAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Returning true marks each event as handled, whatever its action or position.
    return true;
  }
}
