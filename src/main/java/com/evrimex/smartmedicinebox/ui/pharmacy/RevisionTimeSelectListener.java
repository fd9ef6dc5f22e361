/*
 * Formats the picked time with formatTime, stores it in the activity's planInfo and shows the
 * stored string in tv_time, so the label matches the model.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import java.util.Date;

class RevisionTimeSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {

  final RevisionTimeActivity activity;

  RevisionTimeSelectListener(RevisionTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date, View view) {
    activity.planInfo.setTime(activity.formatTime(date));
    activity.tv_time.setText(activity.planInfo.getTime());
  }
}
