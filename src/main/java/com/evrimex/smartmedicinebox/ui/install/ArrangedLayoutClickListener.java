/*
 * Debug click handler that serializes the calendar's current getList result with Gson and writes
 * it to the log under the tag "tttt".
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

class ArrangedLayoutClickListener implements View.OnClickListener {
  final TestActivity activity;

  ArrangedLayoutClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.calendar.getTouchables();
    Gson gson=new Gson();
    Log.i("tttt",gson.toJson(activity.calendar.getList()));
  }
}
