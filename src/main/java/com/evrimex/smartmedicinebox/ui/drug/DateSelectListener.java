/*
 * Writes the date chosen in the pickerview time picker into the activity's term_validity view, as
 * text produced by the activity's formatDate.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import java.util.Date;

class DateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {

    final AddDrugActivity activity;

    DateSelectListener(AddDrugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        activity.term_validity.setText(activity.formatDate(date));
    }
}
