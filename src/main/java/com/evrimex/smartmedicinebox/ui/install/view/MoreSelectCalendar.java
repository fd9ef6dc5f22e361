package com.evrimex.smartmedicinebox.ui.install.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month calendar on which several days can be picked: a title row with the month and arrows to the
 * previous and next month, the Monday-first week names, and the 6 x 7 grid of CalendarGrid. A tap
 * on an enabled day selects or unselects it; days before today cannot be picked, nor today in mode
 * 1. Each cell is drawn by the CalendarBaseBlock.
 */
public class MoreSelectCalendar extends View {
    private static final String WEEK_NAMES = "一二三四五六日";

    private final CalendarGrid grid = new CalendarGrid();
    private final List<CalendarDay> selected = new ArrayList<>();
    private final List<CalendarDay> marked = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float titleHeight;
    private final float weekHeight;
    private final int touchSlop;
    private CalendarBaseBlock baseBlock = new CalendarBaseBlock();
    private List<CalendarDay> days;
    private int year;
    private int month;
    private int mode;
    private float downX;
    private float downY;

    public MoreSelectCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        titleHeight = 44 * density;
        weekHeight = 30 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        showMonth(grid.getYear(), grid.getMonth());
    }

    public void setBaseBlock(CalendarBaseBlock baseBlock) {
        this.baseBlock = baseBlock;
        invalidate();
    }

    /**
     * The selected days, earliest first.
     */
    public List<CalendarDay> getList() {
        return selected;
    }

    public void addSelectedDay(CalendarDay day) {
        if (indexOf(selected, day) < 0) {
            int i = 0;
            while (i < selected.size() && key(selected.get(i)) < key(day)) {
                i++;
            }
            selected.add(i, day);
        }
        invalidate();
    }

    public void clearSelectedDays() {
        selected.clear();
        invalidate();
    }

    /**
     * Marks days (those other plans already use) with a dot; marks add up over calls.
     */
    public void markDays(List<CalendarDay> list) {
        marked.addAll(list);
        invalidate();
    }

    /**
     * Shows the month, zero-based as in Calendar.
     */
    public void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        days = grid.buildDays(year, month);
        if (mode == 1) {
            Calendar today = Calendar.getInstance();
            for (CalendarDay day : days) {
                if (day.year == today.get(Calendar.YEAR) && day.month == today.get(Calendar.MONTH)
                        && day.day == today.get(Calendar.DATE)) {
                    day.disabled = true;
                }
            }
        }
        invalidate();
    }

    /**
     * Clears the selection and goes back to the current month.
     */
    public void reset() {
        selected.clear();
        showMonth(grid.getYear(), grid.getMonth());
    }

    /**
     * Mode 1 means today can no longer be picked; any other mode leaves it open.
     */
    public void setMode(int mode) {
        this.mode = mode;
        showMonth(year, month);
    }

    public int getMode() {
        return mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (7 * 44 * density);
        }
        int wanted = (int) (titleHeight + weekHeight + 6 * Math.min(width / 7f, 44 * density));
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = (getHeight() - titleHeight - weekHeight) / 6f;
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(16 * density);
        float baseline = titleHeight / 2 - (paint.ascent() + paint.descent()) / 2;
        canvas.drawText(year + "年" + (month + 1) + "月", getWidth() / 2f, baseline, paint);
        canvas.drawText("<", cellWidth / 2, baseline, paint);
        canvas.drawText(">", getWidth() - cellWidth / 2, baseline, paint);
        paint.setColor(Color.parseColor("#999999"));
        paint.setTextSize(13 * density);
        baseline = titleHeight + weekHeight / 2 - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(String.valueOf(WEEK_NAMES.charAt(i)), cellWidth * (i + 0.5f), baseline, paint);
        }
        RectF cell = new RectF();
        for (int i = 0; i < days.size(); i++) {
            float left = cellWidth * (i % 7);
            float top = titleHeight + weekHeight + cellHeight * (i / 7);
            cell.set(left, top, left + cellWidth, top + cellHeight);
            CalendarDay day = days.get(i);
            baseBlock.draw(canvas, cell, day, indexOf(selected, day) >= 0, indexOf(marked, day) >= 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
            onTap(event.getX(), event.getY());
        }
        return true;
    }

    private void onTap(float x, float y) {
        if (y < titleHeight) {
            if (x < getWidth() / 3f) {
                showMonth(month == 0 ? year - 1 : year, month == 0 ? 11 : month - 1);
            } else if (x > getWidth() * 2 / 3f) {
                showMonth(month == 11 ? year + 1 : year, month == 11 ? 0 : month + 1);
            }
        } else if (y > titleHeight + weekHeight) {
            int column = Math.min(6, (int) (x / (getWidth() / 7f)));
            int row = Math.min(5, (int) ((y - titleHeight - weekHeight) / ((getHeight() - titleHeight - weekHeight) / 6f)));
            CalendarDay day = days.get(row * 7 + column);
            if (day.day == 0 || day.disabled) {
                return;
            }
            int index = indexOf(selected, day);
            if (index >= 0) {
                selected.remove(index);
                invalidate();
            } else {
                addSelectedDay(day);
            }
        }
    }

    private static int key(CalendarDay day) {
        return day.year * 10000 + day.month * 100 + day.day;
    }

    private static int indexOf(List<CalendarDay> list, CalendarDay day) {
        for (int i = 0; i < list.size(); i++) {
            if (day.day != 0 && key(list.get(i)) == key(day)) {
                return i;
            }
        }
        return -1;
    }
}
