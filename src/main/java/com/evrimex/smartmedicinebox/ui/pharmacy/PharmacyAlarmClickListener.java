/*
 * Tap on an alarm-time row in PharmacyDetailedActivity; admins get a time picker for that alarm's
 * id, and non-admins get a long toast instead.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;

import java.util.List;

class PharmacyAlarmClickListener implements View.OnClickListener {
    final PharmacyDetailedActivity activity;
    /**
     * A raw List that is cast to Alarmtimes on each click, so position must be a valid index.
     */
    final List alarmTimes;
    final int position;

    PharmacyAlarmClickListener(PharmacyDetailedActivity pharmacyDetailedActivity, List list, int i) {
        this.activity = pharmacyDetailedActivity;
        this.alarmTimes = list;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Only an isAdmin of 0 is rejected; any other value is allowed through.
        if (activity.isAdmin == 0) {
            Toast.makeText(activity, "您不是管理员，无法操作此功能！可联系管理员转让权限！", Toast.LENGTH_LONG).show();
            return;
        }
        activity.showTimePicker(((Alarmtimes)alarmTimes.get(position)).getId());
    }
}
