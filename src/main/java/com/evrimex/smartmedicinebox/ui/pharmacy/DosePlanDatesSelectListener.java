package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.necer.calendar.BaseCalendar;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Multi-date calendar listener; like the single-date one, it shows only "n-n2".
 */
class DosePlanDatesSelectListener implements d.j.f.b_2 {
    final DosePlanActivity activity;
    DosePlanDatesSelectListener(final DosePlanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(final BaseCalendar baseCalendar, final int n, final int n2, final List<LocalDate> list, final List<LocalDate> list2, final d.j.d.e_2 changeType) {
        // Both date lists are ignored.
        this.activity.tv_result.setText(n + "-" + n2);
    }
}
