/*
 * Select callback for the add-bell date picker: writes the chosen Date into the given TextView,
 * formatted by the activity's formatDate.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import java.util.Date;

class AddPeaceBellDateListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final AddPeaceBellActivity activity;
    final TextView dateView;

    AddPeaceBellDateListener(AddPeaceBellActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The view's whole text is replaced on each selection, and the activity's formatter alone
        // decides the shown pattern.
        dateView.setText(activity.formatDate(date));
    }
}
