package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.necer.calendar.BaseCalendar;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * On a multi-date selection the label is set to year-month only, and both date lists are ignored.
 */
class RevisionRangeSelectListener implements d.j.f.b_2 {
  final RevisionTimeActivity activity;

  RevisionRangeSelectListener(RevisionTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(BaseCalendar calendar, int year, int month, List<LocalDate> selectedDates, List<LocalDate> currentDates, d.j.d.e_2 behavior) {
    activity.tv_result.setText(year + "-" + month);
  }
}
