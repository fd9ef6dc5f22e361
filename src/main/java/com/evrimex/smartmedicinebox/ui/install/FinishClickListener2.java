package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

/**
 * On the finish tap, dialog.j() runs first and dialog.b() second.
 */
class FinishClickListener2 implements View.OnClickListener {
  final DialogViewBinder2 parent;

  FinishClickListener2(DialogViewBinder2 parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.activity.datePicker.returnData();
    parent.activity.datePicker.dismiss();
  }
}
