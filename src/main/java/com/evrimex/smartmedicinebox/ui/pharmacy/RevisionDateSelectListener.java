/*
 * Calendar change callback for RevisionTimeActivity that writes year and month into tv_result as
 * "year-month". The month has no zero padding, and the selected date and change behavior are
 * ignored.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

class RevisionDateSelectListener implements com.necer.listener.OnCalendarChangedListener {
  final RevisionTimeActivity activity;

  RevisionDateSelectListener(RevisionTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCalendarChange(BaseCalendar calendar, int year, int month, LocalDate date, com.necer.enumeration.DateChangeBehavior behavior) {
    activity.tv_result.setText(year + "-" + month);
  }
}
