/*
 * Select callback for the add-bell time picker: writes the chosen Date into the given TextView
 * through the activity's formatTime, where the date listener uses formatDate instead.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

class AddPeaceBellTimeListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final AddPeaceBellActivity activity;
    final TextView dateView;

    AddPeaceBellTimeListener(AddPeaceBellActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        dateView.setText(activity.formatTime(date));
    }
}
