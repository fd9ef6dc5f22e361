package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

/**
 * On the finish tap, dialog.j() runs first and dialog.b() second.
 */
class DatePickerFinishClickListener implements View.OnClickListener {
  final DatePickerViewBinder parent;

  DatePickerFinishClickListener(DatePickerViewBinder parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.activity.datePicker.returnData();
    parent.activity.datePicker.dismiss();
  }
}
