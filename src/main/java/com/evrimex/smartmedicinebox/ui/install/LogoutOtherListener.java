/*
 * Handler for the other logout reason: checking stores reasonIndex 3, unchecks stop_using and
 * bad_experience and shows ed_layout; reason 3 is the one LogoutSubmitListener rejects without
 * tucao_made text.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CompoundButton;

class LogoutOtherListener implements CompoundButton.OnCheckedChangeListener {
  final LogoutActivity activity;

  LogoutOtherListener(LogoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked){
      activity.reasonIndex=3;
      activity.stop_using.setChecked(false);
      activity.bad_experience.setChecked(false);
      activity.ed_layout.setVisibility(View.VISIBLE);
       }
    else {
      // Only the layout is hidden here; reasonIndex keeps its current value.
      activity.ed_layout.setVisibility(View.GONE);
    }
  }
}
