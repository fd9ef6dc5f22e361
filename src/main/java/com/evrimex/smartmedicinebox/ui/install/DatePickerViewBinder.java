package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

/**
 * Attaches the finish and cancel handlers to the dialog's custom view when that view is passed in.
 */
class DatePickerViewBinder implements com.bigkoo.pickerview.listener.CustomListener {
  final AddPeaceBellActivity activity;

  DatePickerViewBinder(AddPeaceBellActivity activity) {
    this.activity = activity;
  }

  @Override
  public void customLayout(View p0) {
    TextView tv_finish = (TextView) p0.findViewById(R.id.tv_finish);
    TextView iv_cancel = (TextView) p0.findViewById(R.id.iv_cancel);
    tv_finish.setOnClickListener(new DatePickerFinishClickListener(this));
    iv_cancel.setOnClickListener(new DatePickerCancelClickListener(this));
  }
}
