/*
 * Checked-change handler for logout reason 2: when checked it stores reasonIndex 2, unchecks
 * stop_using and other, and hides ed_layout; an unchecked event is ignored.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CompoundButton;

class LogoutStopUsingListener implements CompoundButton.OnCheckedChangeListener {
  final LogoutActivity activity;

  LogoutStopUsingListener(LogoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked){
      activity.reasonIndex=2;
      activity.stop_using.setChecked(false);
      activity.other.setChecked(false);
      activity.ed_layout.setVisibility(View.GONE);
     }
  }
}
