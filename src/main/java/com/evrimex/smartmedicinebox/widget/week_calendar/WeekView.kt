/*
 * Draws a seven-column week strip: an optional header row of weekday labels above a grid of day
 * cells, where today gets a gradient rounded square and items with a count get a badge. On init it
 * reads the XML attributes and builds the current week with WeekBuilder. onMeasure sets cellWidth,
 * headerHeight and gridHeight, and both drawing and tap handling rely on these values, so they are
 * 0 until the first measure pass. Items are replaced with setDataSource or changed in place with
 * updateDateState, and a tap in the grid passes the item at the tapped column to onDateClick.
 */
package com.evrimex.smartmedicinebox.widget.week_calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.evrimex.smartmedicinebox.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Calendar
import kotlin.math.abs

class WeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The header draws these characters in column order, and that order must match dayOfWeekIndex
     * (Monday 0 to Sunday 6). dayCount (7) sets the column width and the data size that
     * setDataSource accepts.
     */
    private val weekNames = "一二三四五六日"
    private val dayCount = weekNames.length

    //画笔（全局唯一）
    private val paint: Paint by lazy { Paint() }

    //按下时的触发位置
    private var downRawX = 0f
    /**
     * Screen coordinates of the last ACTION_DOWN; only downRawX is compared on ACTION_UP.
     */
    private var downRawY = 0f

    /**
     * Touch slop in pixels; horizontal travel at or beyond this value stops a gesture from
     * selecting a date.
     */
    private val touchSlop by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Lower bound for the measured height, 120 dp in pixels, for example 360 px at density 3.
     */
    private val viewMinHeight: Float by lazy {
        resources.displayMetrics.density * 120
    }

    private var headerBackgroundColor: Int = Color.GRAY
    private var dayTextColor: Int = Color.WHITE
    private var daySelectedTextColor: Int = Color.BLACK
    private var defaultColorResId: Int = R.color.btn_click
    private var dayTextSize: Float = 0f
    /**
     * The fraction of the height given to the header, clamped to 0..0.5 in initAttributes; at 0
     * the header is not drawn.
     */
    private var headerRatio: Float = 0f

    /**
     * Layout values written by onMeasure and read by drawDateCells, drawWeekNames and
     * onTouchEvent.
     */
    private var headerHeight = 0f
    private var gridHeight = 0f
    private var cellWidth = 0f

    /**
     * Each public style property calls invalidate() on assignment so the next frame uses the new
     * value; initAttributes replaces these defaults.
     */
    var weekTextColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var daySelectedBackgroundColor: Int = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    var badgeTextColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    var badgeBackgroundColor: Int = Color.RED
        set(value) {
            field = value
            invalidate()
        }

    var weekTextSize: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var datSelectedTextSize: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var daySelectedBackgroundRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var daySelectedBackgroundMargin: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var badgeTextSize: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var badgeBackgroundRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Called on ACTION_UP with the item at the tapped column index. When this is null, grid taps
     * are still consumed but reported nowhere.
     */
    var onDateClick: ((DayItem) -> Unit)? = null

    /**
     * WeekBuilder orders the items Monday to Sunday. Drawing places each item by its own date's
     * weekday, while tapping picks by array index, so the two agree only with that order.
     */
    var weekItemDataInfoList = arrayOf<DayItem>()
        private set

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Code defaults are set first, through the setters, so XML values read below override
        // them.
        weekTextSize = spToPx(context, 15f)
        dayTextSize = spToPx(context, 15f)
        datSelectedTextSize = dipToPx(context, 15f)
        daySelectedBackgroundRadius = dipToPx(context, 5f)
        daySelectedBackgroundMargin = dipToPx(context, 5f)
        badgeTextSize = spToPx(context, 15f)
        badgeBackgroundRadius = dipToPx(context, 8f)

        attrs?.let { attributeSet: AttributeSet ->
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.WeekView
            )
            // indexCount covers only the attributes present in the XML; attributes that are absent
            // keep the defaults above.
            for (i in 0 until typedArray.indexCount) {
                //按 R.styleable.WeekView 中的下标读取属性
                when (val attr = typedArray.getIndex(i)) {
                    11 -> headerBackgroundColor =
                        typedArray.getColor(attr, headerBackgroundColor)
                    12 -> headerRatio =
                        typedArray.getFloat(attr, headerRatio)

                    13 ->
                        weekTextColor =
                            typedArray.getColor(attr, weekTextColor)
                    // This branch reads the resolved color value of the attribute.
                    4 ->
                        daySelectedBackgroundColor =
                            typedArray.getColor(attr, daySelectedBackgroundColor)
                    2 ->
                        badgeTextColor =
                            typedArray.getColor(attr, badgeTextColor)
                    0 ->
                        badgeBackgroundColor =
                            typedArray.getColor(attr, badgeBackgroundColor)

                    9 ->
                        dayTextColor =
                            typedArray.getColor(attr, dayTextColor)
                    7 ->
                        daySelectedTextColor =
                            typedArray.getColor(attr, daySelectedTextColor)
                    14 ->
                        weekTextSize =
                            typedArray.getDimension(attr, weekTextSize)

                    10 ->
                        dayTextSize =
                            typedArray.getDimension(attr, dayTextSize)
                    8 ->
                        datSelectedTextSize =
                            typedArray.getDimension(attr, datSelectedTextSize)
                    3 ->
                        badgeTextSize =
                            typedArray.getDimension(attr, badgeTextSize)
                    6 ->
                        daySelectedBackgroundRadius =
                            typedArray.getDimension(attr, daySelectedBackgroundRadius)
                    5 ->
                        daySelectedBackgroundMargin =
                            typedArray.getDimension(attr, daySelectedBackgroundMargin)
                    1 ->
                        badgeBackgroundRadius =
                            typedArray.getDimension(attr, badgeBackgroundRadius)
                }
            }
            // The TypedArray is recycled after the loop once every present attribute has been
            // read.
            typedArray.recycle()
        }
        // Keeps the header at no more than half the view height and at no less than zero.
        if (headerRatio < 0) {
            headerRatio = 0f
        } else if (headerRatio > 0.5f) {
            headerRatio = 0.5f
        }

        // Starts on the week that contains today's date from the current Calendar.
        weekItemDataInfoList = WeekBuilder.buildWeek(Calendar.getInstance().toDateInfo())
        // In the layout editor the fixed sample states are applied; each one takes effect only if
        // its date is in the week built above.
        if (isInEditMode) {
            loadSampleData()
        }
        // A clickable view's onTouchEvent returns true for ACTION_DOWN, so the ACTION_UP that
        // follows is delivered here.
        isClickable = true
    }

    private fun drawWeekNames(canvas: Canvas?) {
        // With a ratio of 0, headerHeight is also 0 and nothing is drawn here.
        if (headerRatio > 0) {
            //画头部背景
            paint.color = headerBackgroundColor
            canvas?.drawRect(Rect(0, 0, measuredWidth, headerHeight.toInt()), paint)
            for (i in 0 until dayCount) {
                paint.color = weekTextColor
                paint.textSize = weekTextSize
                //画周名
                val week = weekNames[i].toString()
                val sizeF = paint.measureTextSize(week)
                // x centers the label in column i. y is (headerHeight - height) / 2 with a
                // negative height, so headerHeight 72 and height -10 put the baseline at 41, which
                // centers the glyphs.
                canvas?.drawText(
                    week,
                    i * cellWidth + (cellWidth - sizeF.width) / 2,
                    (headerHeight - sizeF.height) / 2,
                    paint
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The header is drawn first and the cells after it, so cell content is painted over the
        // header background.
        drawWeekNames(canvas)
        drawDateCells(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Only an EXACTLY spec keeps its size. AT_MOST and UNSPECIFIED become 0 and are then
        // raised to viewMinHeight, so wrap_content gives the minimum height. The width is always
        // taken from the spec unchanged.
        heightSize = if (heightMode == MeasureSpec.EXACTLY) heightSize else 0
        if (heightSize < viewMinHeight)
            heightSize = viewMinHeight.toInt()
        // Example: width 700, height 360 and ratio 0.2 give cellWidth 100, headerHeight 72 and
        // gridHeight 288.
        cellWidth = widthSize / dayCount.toFloat()
        headerHeight = headerRatio * heightSize
        gridHeight = heightSize - headerHeight
        setMeasuredDimension(widthSize, heightSize)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // Only horizontal travel is measured; at or beyond touchSlop the event is passed
                // to super instead of selecting a date.
                if (abs(event.rawX - downRawX) >= touchSlop) {
                    return super.onTouchEvent(event)
                }
                val x = event.x
                val y = event.y
                // Column from x: with a 700 px width, x = 350 gives column 3. A tap on or past the
                // right edge is kept in the last column.
                val dx = (x / (measuredWidth.toFloat() / 7)).toInt().coerceIn(0, dayCount - 1)
                //在均分区域才能有效
                if (y >= headerHeight + daySelectedBackgroundMargin && y <= measuredHeight - daySelectedBackgroundMargin) {
                    // The valid band lies below the header plus the margin and above the bottom
                    // minus the margin; taps outside it fall through to super.
                    onDateClick?.invoke(weekItemDataInfoList[dx])
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setDataSource(dataSource: Array<DayItem>) {
        // An array of any other length is ignored with no redraw. An accepted array is stored by
        // reference, so updateDateState later changes the caller's own items.
        if (dataSource.size != dayCount)
            return
        weekItemDataInfoList = dataSource
        invalidate()
    }

    fun loadSampleData() {
        // Fixed sample states used by the editor preview.
        val year = 2020
        val month = 5
        updateDateState(true, 3, Triple(year, month, 26))
        updateDateState(false, 0, Triple(year, month, 27))
        updateDateState(true, 3, Triple(year, month, 28))
        updateDateState(false, 0, Triple(year, month, 29))
        updateDateState(false, 0, Triple(year, month, 30))
        updateDateState(true, 3, Triple(year, month, 25))
        updateDateState(false, 0, Triple(year, month, 31))
    }

    fun updateDateState(selected: Boolean, badgeCount: Int, dateInfo: Triple<Int, Int, Int>) {
        weekItemDataInfoList.forEach {
            // Matches when the string forms of the two Triples are equal, meaning year, month and
            // day all match. The write then goes to the slot at the date's weekday index rather
            // than to the matched element, which is the same slot when the list runs Monday to
            // Sunday. Only the first match is changed; with no match nothing changes and nothing
            // is redrawn.
            if (it.dateInfo.toString() == dateInfo.toString()) {
                val dx = dateInfo.dayOfWeekIndex()
                weekItemDataInfoList[dx].selected = selected
                weekItemDataInfoList[dx].badgeCount = badgeCount
                weekItemDataInfoList[dx].dateInfo = dateInfo
                invalidate()
                return
            }
        }
    }

    @SuppressLint("ResourceType")
    private fun drawDateCells(canvas: Canvas?) {
        weekItemDataInfoList.forEach {
            // The column comes from the item's own date, not from its position in the array.
            val dx = it.dateInfo.dayOfWeekIndex().toFloat()
            // A square with side cellWidth - 2 * margin, centered vertically in the grid. With
            // cellWidth 100, margin 15, headerHeight 72 and gridHeight 288, the square is 70 px
            // with its left edge at 15 + 100 * dx and its top at 72 + 94 + 15 = 181.
            val rectF = createRectF(
                dx * cellWidth + daySelectedBackgroundMargin,
                headerHeight + (gridHeight - cellWidth) / 2 + daySelectedBackgroundMargin,
                cellWidth - 2 * daySelectedBackgroundMargin,
                cellWidth - 2 * daySelectedBackgroundMargin
            )
            // dateText's zero-padded form matches this pattern, and parsing yields the start of
            // that day in the default time zone.
            val dateMarked = DateTime.parse(it.dateText, DateTimeFormat.forPattern("yyyy-MM-dd"))
            val now = DateTime.now()
            now.withHourOfDay(0)
            now.withMinuteOfHour(0)
            now.withSecondOfMinute(0)
            // notPast compares against the current instant; today's cell is handled separately by
            // isToday wherever notPast is used.
            val notPast = dateMarked.isEqual(now) || dateMarked.isAfter(now)
            // Today is found by comparing the formatted current date with dateText as strings.
            val isToday = it.dateText == DateTime.now().toString("yyyy-MM-dd")
            if (isToday) {
                val paintBg = Paint()
                //绘制渐变色的范围：(x0,y0)/(x1,y1)
                //colors：渐变的颜色数组
                //positions：每个颜色位于渐变的多少位置，0-1之间，数组长度需要和colors的长度一致
                //tileMode：渐变模式，有三种，
                // CLAMP：拉伸；REPEAT:重复；MIRROR:镜像（类似重复）
                //参数positions，如果是null，则colors中的渐变颜色均匀分布
                //CLAMP：拉伸；REPEAT:重复；MIRROR:镜像（类似重复）
                val startColor = resources.getColor(R.color.time_txt_3)
                val endColor = resources.getColor(R.color.time_txt_4)
                // The gradient runs from y 0 to gridHeight in canvas coordinates, not relative to
                // the cell; CLAMP extends the end color beyond that range.
                paintBg.shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    gridHeight,
                    intArrayOf(startColor, endColor),
                    null,
                    Shader.TileMode.CLAMP
                )
                canvas?.drawRoundRect(
                    rectF,
                    daySelectedBackgroundRadius,
                    daySelectedBackgroundRadius,
                    paintBg
                )
            }

            //文本设置起始点
            val color =
                if (isToday)
                    daySelectedTextColor
                else
                    dayTextColor
            // Text color depends only on isToday. Size is datSelectedTextSize for today, or for a
            // selected item that is not past, because && binds tighter than ||.
            val textSize =
                if (notPast && it.selected || isToday)
                    datSelectedTextSize
                else
                    dayTextSize
            paint.color = color
            paint.textSize = textSize
            val date = it.dateInfo.third.toString()
            val textSizeF = paint.measureTextSize(date)
            // The day number is centered in its column and within the grid, using the same
            // negative-height offset as the header.
            canvas?.drawText(
                date,
                dx * cellWidth + (cellWidth - textSizeF.width) / 2,
                headerHeight + (gridHeight - textSizeF.height) / 2,
                paint
            )

            //画徽章
            if (it.badgeCount > 0) {
                // Counts above 99 show "99+", and a count of zero or less draws no badge.
                val badge =
                    if (it.badgeCount > 99)
                        "99+"
                    else
                        it.badgeCount.toString()
                val offset = dipToPx(context, 3f)
                // Past dates that are not today use the btn_click color instead of
                // badgeBackgroundColor.
                val badgeCircleColor = if (notPast || isToday) badgeBackgroundColor
                else context.getColor(R.color.btn_click)
                paint.color = badgeCircleColor
                // The circle is centered 3 dp in from the top-right corner of the cell square, so
                // it overlaps that corner.
                canvas?.drawCircle(
                    rectF.right - offset,
                    rectF.top + offset,
                    badgeBackgroundRadius,
                    paint
                )
                paint.color = badgeTextColor
                paint.textSize = badgeTextSize
                val sizeF = paint.measureTextSize(badge)
                // The radius/2 terms cancel, so x = centerX - width/2 and y = centerY - height/2.
                // With the negative height this puts the baseline below the circle center and
                // centers the glyphs in it.
                canvas?.drawText(
                    badge,
                    rectF.right - offset - badgeBackgroundRadius / 2 + (badgeBackgroundRadius - sizeF.width) / 2,
                    rectF.top + offset - badgeBackgroundRadius / 2 + (badgeBackgroundRadius - sizeF.height) / 2,
                    paint
                )
            }
        }
    }

    /**
     * A mutable day record that both WeekView and its callers change in place. dateInfo holds the
     * year, the 1-based month and the day; the view never reads tag.
     */
    class DayItem(
        var selected: Boolean,//默认是否选中
        var badgeCount: Int, //徽标数量
        var dateInfo: Triple<Int, Int, Int>,
        var tag: Any? = null
    ) {
        /**
         * Month and day are padded to two digits, so month 5 and day 6 give "-05-06", the form
         * parsed and compared in drawDateCells.
         */
        val dateText: String
            get() = "${dateInfo.first}-${if (dateInfo.second > 9) dateInfo.second else "0${dateInfo.second}"}-${if (dateInfo.third > 9) dateInfo.third else "0${dateInfo.third}"}"
    }
}
