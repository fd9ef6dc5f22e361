/*
 * Converts a Calendar to a (year, 1-based month, day) triple, and maps such a triple to a
 * Monday-first weekday index from 0 to 6.
 */
package com.evrimex.smartmedicinebox.widget.week_calendar

import java.util.Calendar

fun Calendar.toDateInfo(): Triple<Int, Int, Int> =
    Triple(
        this[Calendar.YEAR],
        this[Calendar.MONTH] + 1,
        this.get(Calendar.DAY_OF_MONTH)
    )

fun Triple<Int, Int, Int>.dayOfWeekIndex(): Int {
    val calendar = Calendar.getInstance()
    calendar[Calendar.YEAR] = this.first
    calendar[Calendar.MONTH] = this.second - 1
    calendar[Calendar.DAY_OF_MONTH] = this.third
    // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 in every locale, so Monday maps to 0 and
    // Sunday, which gives -1, maps to 6.
    val windex = calendar[Calendar.DAY_OF_WEEK] - 2
    return if (windex < 0) 6 else windex
}
