/*
 * Toggles the date section: checking the watched button shows date_layout and xian and unchecks
 * activity.checkbox, while unchecking hides both views and checks it again.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.R;

class CheckboxToggleListener implements CompoundButton.OnCheckedChangeListener {
  final AddPeaceBellActivity activity;

  CheckboxToggleListener(AddPeaceBellActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked){
      activity.findViewById(R.id.date_layout).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.xian).setVisibility(View.VISIBLE);
      // setChecked notifies any listener registered on that box when its state really changes, so
      // this call can set off another toggle handler.
      activity.checkbox.setChecked(false);
     }else {
      activity.findViewById(R.id.date_layout).setVisibility(View.GONE);
      activity.findViewById(R.id.xian).setVisibility(View.GONE);
      activity.checkbox.setChecked(true);
    }
  }
}
