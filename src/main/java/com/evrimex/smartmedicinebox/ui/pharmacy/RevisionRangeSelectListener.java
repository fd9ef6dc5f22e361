/*
 * Multi-select calendar callback for RevisionTimeActivity that shows only the year and month, as
 * "year-month", in tv_result. The selected and current date lists and the change behavior are not
 * read.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.necer.calendar.BaseCalendar;

import java.util.List;

import org.joda.time.LocalDate;

class RevisionRangeSelectListener implements com.necer.listener.OnCalendarMultipleChangedListener {
  final RevisionTimeActivity activity;

  RevisionRangeSelectListener(RevisionTimeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCalendarChange(BaseCalendar calendar, int year, int month, List<LocalDate> selectedDates, List<LocalDate> currentDates, com.necer.enumeration.DateChangeBehavior behavior) {
    activity.tv_result.setText(year + "-" + month);
  }
}
