package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

/**
 * Single-date calendar listener that writes the two ints as "n-n2" into tv_result.
 */
class DosePlanDateSelectListener implements d.j.f.a_2 {
    final DosePlanActivity activity;
    DosePlanDateSelectListener(final DosePlanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(final BaseCalendar baseCalendar, final int n, final int n2, final LocalDate localDate, final d.j.d.e_2 changeType) {
        // The selected date itself is ignored; only the two ints are shown.
        this.activity.tv_result.setText(n + "-" + n2);
    }
}
