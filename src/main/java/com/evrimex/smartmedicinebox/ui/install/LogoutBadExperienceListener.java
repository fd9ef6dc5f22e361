/*
 * Checked-change handler that picks logout reason 1: on becoming checked it stores reasonIndex 1,
 * unchecks bad_experience and other, and hides ed_layout; an unchecked event does nothing.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CompoundButton;

class LogoutBadExperienceListener implements CompoundButton.OnCheckedChangeListener {
  final LogoutActivity activity;

  LogoutBadExperienceListener(LogoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked){
      activity.reasonIndex=1;
      activity.bad_experience.setChecked(false);
      activity.other.setChecked(false);
       activity.ed_layout.setVisibility(View.GONE);
     }
  }
}
