/*
 * The multi-date counterpart of the calendar listener. On each change it writes the two int values
 * as "n-n2" into tv_result and ignores both date lists, so the text never reflects which dates are
 * selected.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.necer.calendar.BaseCalendar;

import java.util.List;

import org.joda.time.LocalDate;

class DosePlanDatesSelectListener implements com.necer.listener.OnCalendarMultipleChangedListener {
    final DosePlanActivity activity;
    DosePlanDatesSelectListener(final DosePlanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCalendarChange(final BaseCalendar baseCalendar, final int n, final int n2, final List<LocalDate> list, final List<LocalDate> list2, final com.necer.enumeration.DateChangeBehavior changeType) {
        this.activity.tv_result.setText(n + "-" + n2);
    }
}
