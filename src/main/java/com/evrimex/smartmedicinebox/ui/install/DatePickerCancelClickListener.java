package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

/**
 * On the cancel tap, only dialog.b() is called.
 */
class DatePickerCancelClickListener implements View.OnClickListener {
  final DatePickerViewBinder parent;

  DatePickerCancelClickListener(DatePickerViewBinder parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.activity.datePicker.dismiss();
  }
}
