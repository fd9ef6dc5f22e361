/*
 * Select callback for the reminder picker: writes the chosen Date into the given TextView through
 * the activity's formatTime.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

class ReminderTimeListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final MedicationReminderSettingsActivity activity;
    final TextView dateView;

    ReminderTimeListener(MedicationReminderSettingsActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The view's whole text is replaced on each confirmed selection.
        dateView.setText(activity.formatTime(date));
    }
}
