/*
 * Chooses the week WeekBuilder builds: seven days back, unshifted, or seven days forward.
 */
package com.evrimex.smartmedicinebox.widget.week_calendar

enum class WeekMode{
    PreviousWeek,
    CurrentWeek,
    NextWeek
}
