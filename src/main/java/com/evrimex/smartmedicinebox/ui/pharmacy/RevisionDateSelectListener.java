package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

/**
 * On a single-date selection the result label shows only year and month, for example "2024-3", and
 * the picked date itself is ignored.
 */
class RevisionDateSelectListener implements d.j.f.a_2 {
  final RevisionTimeActivity activity;

  RevisionDateSelectListener(RevisionTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(BaseCalendar calendar, int year, int month, LocalDate date, d.j.d.e_2 behavior) {
    activity.tv_result.setText(year + "-" + month);
  }
}
