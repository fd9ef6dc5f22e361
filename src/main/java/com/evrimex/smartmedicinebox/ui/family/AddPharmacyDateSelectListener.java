/*
 * Receives the date chosen in the picker and shows it in the activity's txt_date field, formatted
 * by the activity.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import java.util.Date;

class AddPharmacyDateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final AddPharmacyPersonnelActivity activity;

    AddPharmacyDateSelectListener(AddPharmacyPersonnelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // The view argument is ignored, and the activity's own formatDate decides the text format.
        activity.txt_date.setText(activity.formatDate(date));
    }
}
