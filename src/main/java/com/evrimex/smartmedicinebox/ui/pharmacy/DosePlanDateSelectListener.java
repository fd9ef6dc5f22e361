/*
 * A single-date calendar listener for the dose plan screen. On every change it writes the
 * callback's two int values, joined by a hyphen, into tv_result and ignores the date. For example,
 * 7 and 3 give "7-3".
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

class DosePlanDateSelectListener implements com.necer.listener.OnCalendarChangedListener {
    final DosePlanActivity activity;
    DosePlanDateSelectListener(final DosePlanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCalendarChange(final BaseCalendar baseCalendar, final int n, final int n2, final LocalDate localDate, final com.necer.enumeration.DateChangeBehavior changeType) {
        this.activity.tv_result.setText(n + "-" + n2);
    }
}
