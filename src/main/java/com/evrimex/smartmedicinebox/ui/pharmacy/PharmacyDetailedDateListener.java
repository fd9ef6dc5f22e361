/*
 * Time-select callback of the activity's picker; it sends the chosen time, formatted by the
 * activity, together with the captured id to the presenter's updateAlarmTime.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import java.util.Date;

class PharmacyDetailedDateListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final PharmacyDetailedActivity activity;
    final String planId;

    PharmacyDetailedDateListener(PharmacyDetailedActivity pharmacyDetailedActivity, String str) {
        this.activity = pharmacyDetailedActivity;
        this.planId = str;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The id passed to updateAlarmTime is fixed when the listener is created, not read from
        // the picker.
        activity.presenter.updateAlarmTime(activity.formatTime(date), this.planId);
    }
}
