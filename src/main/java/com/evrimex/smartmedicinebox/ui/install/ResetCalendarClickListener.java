/*
 * Click handler that clears the multi-select calendar through reset and then logs the resulting
 * getList output as JSON under "tttt".
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

class ResetCalendarClickListener implements View.OnClickListener {
  final TestActivity activity;

  ResetCalendarClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.calendar.reset();
    Gson gson=new Gson();
    Log.i("tttt",gson.toJson(activity.calendar.getList()));
  }
}
