/*
 * Works as a select-all switch for CancelRemindActivity: on each change it sets the check flag of
 * every Alarmtimes entry in the shared list to the new state, then has the activity redraw.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;

import java.util.List;

class CancelAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CancelRemindActivity activity;

    /**
     * Raw list: each element is cast to Alarmtimes, so any other element type throws
     * ClassCastException, and an empty list only triggers a redraw.
     */
    final List alarmTimes;

    CancelAllCheckListener(CancelRemindActivity activity, List alarmTimes) {
      this.activity = activity;
      this.alarmTimes = alarmTimes;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int i;
      if (isChecked) {
        for(i = 0; i < alarmTimes.size(); ++i) {
          ((Alarmtimes)alarmTimes.get(i)).setIcCheck(true);
        }

        activity.renderDates();
      } else {
        for(i = 0; i < alarmTimes.size(); ++i) {
          ((Alarmtimes)alarmTimes.get(i)).setIcCheck(false);
        }

        activity.renderDates();
      }

    }
  }
