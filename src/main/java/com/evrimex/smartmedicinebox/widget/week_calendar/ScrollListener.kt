package com.evrimex.smartmedicinebox.widget.week_calendar

import androidx.recyclerview.widget.RecyclerView

/**
 * Hands the week list to WeekCalendarView.handleScroll once a drag by the user has come to rest,
 * but not after the snapping scroll that handleScroll starts itself.
 */
class ScrollListener(private val calendarView: WeekCalendarView) : RecyclerView.OnScrollListener() {
    private var dragged = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragged = true
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
            dragged = false
            calendarView.handleScroll(recyclerView)
        }
    }
}
