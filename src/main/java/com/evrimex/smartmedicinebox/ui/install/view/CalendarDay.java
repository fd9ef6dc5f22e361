package com.evrimex.smartmedicinebox.ui.install.view;

/**
 * One day of the month grid; month is zero-based as in Calendar. A disabled day (blank cell or a
 * day that may not be picked) cannot be selected by a tap.
 */
public class CalendarDay {
    public int year;
    public int month;
    public int day;
    public boolean disabled;
    /** Set on days handed to MoreSelectCalendar.markDays, the days other plans already use. */
    public boolean checked;
}
