/*
 * Reverse of the date handling in CheckboxToggleListener: a checked button hides date_layout and
 * xian and clears activity.date_check, and an unchecked one shows both views and sets date_check.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.R;

class DateToggleListener implements CompoundButton.OnCheckedChangeListener {
  final AddPeaceBellActivity activity;

  DateToggleListener(AddPeaceBellActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.findViewById(R.id.date_layout).setVisibility(View.GONE);
      activity.findViewById(R.id.xian).setVisibility(View.GONE);
      // Changing date_check also fires any listener attached to it, so toggles can cascade.
      activity.date_check.setChecked(false);
     } else {
      activity.findViewById(R.id.date_layout).setVisibility(View.VISIBLE);
      activity.findViewById(R.id.xian).setVisibility(View.VISIBLE);
      activity.date_check.setChecked(true);
    }
  }
}
