/*
 * Keeps one alarm row in CancelRemindActivity in step with its checkbox. On each change it copies
 * the new state into the Alarmtimes entry at a fixed position, then has the activity redraw.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;

import java.util.List;

class SingleAlarmCheckListener implements CompoundButton.OnCheckedChangeListener {

    final CancelRemindActivity activity;

    final List alarmTimes;

    /**
     * Index fixed at creation; if the list later shrinks below it, get(position) throws
     * IndexOutOfBoundsException.
     */
    final int position;

    SingleAlarmCheckListener(CancelRemindActivity activity, List alarmTimes, int position) {
      this.activity = activity;
      this.alarmTimes = alarmTimes;
      this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      if (isChecked) {
        ((Alarmtimes)alarmTimes.get(position)).setIcCheck(true);
        activity.renderDates();
      } else {
        ((Alarmtimes)alarmTimes.get(position)).setIcCheck(false);
        activity.renderDates();
      }

    }
  }
