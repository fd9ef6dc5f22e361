/*
 * A week strip that pages sideways through a RecyclerView, where each page is an array of DayItem
 * held by WeekAdapter, with a text label above it for the week's range. When scrolling stops,
 * handleScroll either asks the adapter for more weeks at the edge it reached and reports that edge
 * week through onAttachStart or onAttachEnd, or snaps to the nearer page and reports it through
 * onAttached. bindMedicines copies intake counts onto one page's days and redraws that page. The
 * init block sets rvWeek and adapter, so every other member depends on it having run.
 */
package com.evrimex.smartmedicinebox.widget.week_calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrimex.smartmedicinebox.R
import com.evrimex.smartmedicinebox.ui.home.fragment.info.MedicinesetInfo
import com.evrimex.smartmedicinebox.utils.StringUtils
import com.evrimex.smartmedicinebox.widget.week_calendar.WeekView.DayItem

class WeekCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each callback receives a page index followed by the dateText of that page's first and last
     * day.
     */
    var onAttachStart: ((Int, String, String) -> Unit)? = null
    var onAttachEnd: ((Int, String, String) -> Unit)? = null
    var onAttached: ((Int, String, String) -> Unit)? = null

    private lateinit var rvWeek: RecyclerView
    private lateinit var adapter: WeekAdapter
    private lateinit var week_time: TextView

    private val scrollListener = ScrollListener(this)

    init {
        init(context, attrs)
    }

    /**
     * Leftmost visible page, read from the layout manager at call time rather than stored.
     */
    val currentPosition: Int get() = (rvWeek.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    val currentWeekDataInfoList: Array<DayItem>
        get() = adapter.weekData[currentPosition]

    fun getItemCount(): Int {
        return adapter.itemCount
    }

    fun setOnDateClick(onDateClick: (dateItem: DayItem) -> Unit) {
        adapter.onDateClick = onDateClick
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        val view = inflate(context, R.layout.view_week_calendar, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        rvWeek = findViewById(R.id.rvWeek)
        week_time = findViewById(R.id.week_time)
        // Horizontal list whose layout manager reports false from canScrollVertically()
        rvWeek.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rvWeek.addOnScrollListener(scrollListener)

        adapter = WeekAdapter(this.context, rvWeek)
        rvWeek.adapter = adapter
        // Start in the middle so the user can page in both directions
        rvWeek.scrollToPosition(adapter.itemCount / 2)
    }

    fun bindMedicines(index: Int, intake: List<MedicinesetInfo>?) {
        // An index outside the adapter's range is ignored without any change.
        if (index >= 0 && adapter.itemCount > index) {
            val infoList = adapter.weekData[index]
            infoList.forEach { info ->
                val data = intake?.firstOrNull { source -> source.alarmDate == info.dateText }
                if (data != null) {
                    info.tag = data
                    info.badgeCount = data.alarmCount
                    info.selected = info.badgeCount > 0
                } else {
                    info.tag = null
                    info.badgeCount = 0
                    info.selected = false
                }
            }
            adapter.notifyItemChanged(index)
        }
    }

    fun setWeekTime(time: String) {
        // When StringUtils.isEmpty reports the text empty, the previous label is kept.
        if (StringUtils.isEmpty(time)) return
        week_time.text = time
    }

    internal fun handleScroll(recyclerView: RecyclerView) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // A false result here means the list cannot move further left, so it is at its first
            // page.
            if (!recyclerView.canScrollHorizontally(-1)) {
                adapter.loadPrevious()

                // Index 0 and the dates come from whatever week is first after loadPrevious has
                // run.
                onAttachStart?.invoke(
                    0,
                    adapter.weekData.first().first().dateText, adapter.weekData.first().last().dateText
                )
            } else if (!recyclerView.canScrollHorizontally(1)) {
                adapter.loadNext()
                onAttachEnd?.invoke(
                    adapter.itemCount - 1,
                    adapter.weekData.last().first().dateText,
                    adapter.weekData.last().last().dateText
                )
            } else {
                // Snap to the page that covers at least half of the view
                val measuredWidth = recyclerView.measuredWidth.toFloat()
                var firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // This is the fraction of a page scrolled past the first visible one. For example,
                // with width 1000 and offset 2600, 600 / 1000 gives 0.6 and the list snaps from
                // page 2 to 3. With offset 2300 the fraction is 0.3, so it stays on 2.
                val offset = recyclerView.computeHorizontalScrollOffset() % measuredWidth / measuredWidth
                // The last-item check keeps the incremented index inside weekData.
                if (offset >= 0.5f && firstItemPosition != linearLayoutManager.getItemCount() - 1) {
                    firstItemPosition++
                }
                recyclerView.smoothScrollToPosition(firstItemPosition)
                onAttached?.invoke(
                    firstItemPosition,
                    adapter.weekData[firstItemPosition].first().dateText,
                    adapter.weekData[firstItemPosition].last().dateText
                )
            }
        }
    }

}
