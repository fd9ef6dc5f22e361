package com.evrimex.smartmedicinebox.widget.week_calendar

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

/**
 * One page a week, each a WeekView as wide as the list. It starts with the current week and five
 * weeks on either side; loadPrevious and loadNext add a week at an end and show it.
 */
class WeekAdapter(private val context: Context, private val recyclerView: RecyclerView) :
    RecyclerView.Adapter<WeekAdapter.WeekHolder>() {

    val weekData: MutableList<Array<WeekView.DayItem>> = mutableListOf()

    var onDateClick: ((WeekView.DayItem) -> Unit)? = null

    init {
        weekData.add(WeekBuilder.buildWeek(Calendar.getInstance().toDateInfo()))
        repeat(WEEKS_AROUND) {
            weekData.add(0, WeekBuilder.buildWeek(weekData.first().first().dateInfo, WeekMode.PreviousWeek))
            weekData.add(WeekBuilder.buildWeek(weekData.last().first().dateInfo, WeekMode.NextWeek))
        }
    }

    fun loadPrevious() {
        weekData.add(0, WeekBuilder.buildWeek(weekData.first().first().dateInfo, WeekMode.PreviousWeek))
        notifyItemInserted(0)
        recyclerView.scrollToPosition(0)
    }

    fun loadNext() {
        weekData.add(WeekBuilder.buildWeek(weekData.last().first().dateInfo, WeekMode.NextWeek))
        notifyItemInserted(weekData.size - 1)
        recyclerView.scrollToPosition(weekData.size - 1)
    }

    override fun getItemCount(): Int = weekData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekHolder {
        val weekView = WeekView(context)
        weekView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return WeekHolder(weekView)
    }

    override fun onBindViewHolder(holder: WeekHolder, position: Int) {
        holder.weekView.setDataSource(weekData[position])
        holder.weekView.onDateClick = { onDateClick?.invoke(it) }
    }

    class WeekHolder(val weekView: WeekView) : RecyclerView.ViewHolder(weekView)

    private companion object {
        const val WEEKS_AROUND = 5
    }
}
