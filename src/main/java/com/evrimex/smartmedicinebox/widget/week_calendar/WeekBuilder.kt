/*
 * Builds the seven DayItems of one Monday-to-Sunday week that contains a given date, optionally
 * shifted one week back or forward. The weekday index of the anchor day splits the filling into a
 * backward walk and a forward walk on a single Calendar. Every item starts unselected, with no
 * badge and no tag.
 */
package com.evrimex.smartmedicinebox.widget.week_calendar

import java.util.Calendar

object WeekBuilder {
    fun buildWeek(
        dateInfo: Triple<Int, Int, Int>,
        mode: WeekMode = WeekMode.CurrentWeek
    ): Array<WeekView.DayItem> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, dateInfo.first)
        calendar.set(Calendar.MONTH, dateInfo.second - 1)
        calendar.set(Calendar.DAY_OF_MONTH, dateInfo.third)
        calendar.add(
            Calendar.DAY_OF_MONTH, when (mode) {
                WeekMode.PreviousWeek -> -7
                WeekMode.CurrentWeek -> 0
                WeekMode.NextWeek -> 7
            }
        )
        //获取今天是一周的第几天
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Sunday (DAY_OF_WEEK 1) gives -1 and is moved to 6; Monday gives 0.
        var anchorIndex = dayOfWeek - 2
        // 当前是周日时，需要特殊处理
        if (anchorIndex < 0) anchorIndex = 6
        val result = Array(7) {
            WeekView.DayItem(false, 0, Triple(0, 0, 0),null)
        }

        for (i in anchorIndex downTo 0) {
            val dateInfo1 = calendar.toDateInfo()
            result[i] = WeekView.DayItem(false, 0, dateInfo1,null)
            //day--
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        //计算完上半部分，需要把日期重置回去
        calendar.add(Calendar.DAY_OF_MONTH, anchorIndex)
        // After the backward walk the calendar sits one day before Monday. Adding anchorIndex puts
        // it one day before the anchor, so the first increment rewrites the anchor slot with the
        // same date. For example, with the anchor on Wednesday (index 2) and day d, slots 2, 1 and
        // 0 get d, d-1 and d-2, then slots 2 to 6 get d to d+4.
        for (i in anchorIndex until 7) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val dateInfo1 = calendar.toDateInfo()
            result[i] = WeekView.DayItem(false, 0, dateInfo1,null)
        }

        return result
    }
}
