package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

/**
 * On the cancel tap, only dialog.b() is called.
 */
class CancelClickListener2 implements View.OnClickListener {
  final DialogViewBinder2 parent;

  CancelClickListener2(DialogViewBinder2 parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.activity.datePicker.dismiss();
  }
}
