/*
 * Select callback for the peace-bell picker: writes the chosen Date into the given TextView
 * through the activity's formatTime.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

class PeaceBellDateListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final PeaceBellActivity activity;
    final TextView dateView;

    PeaceBellDateListener(PeaceBellActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The view's text is replaced on every selection.
        dateView.setText(activity.formatTime(date));
    }
}
