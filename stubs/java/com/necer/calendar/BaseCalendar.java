// Stand-in for NCalendar's BaseCalendar (the library is not served by any registry): a month
// page of day cells with arrows to the months before and after. Tapping a day inside the date
// interval checks it (or, in multiple-check mode, toggles it) and tells the listeners.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCalendar extends LinearLayout implements View.OnClickListener {
    private static final String WEEK_DAYS = "日一二三四五六";

    private final List<LocalDate> checkedDates = new ArrayList<>();
    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    private LocalDate startDate = new LocalDate(1901, 1, 1);
    private LocalDate endDate = new LocalDate(2099, 12, 31);
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener changedListener;
    private OnCalendarMultipleChangedListener multipleChangedListener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        LinearLayout header = row();
        TextView previous = cell("<", pad);
        TextView next = cell(">", pad);
        title = cell("", pad);
        header.addView(previous);
        header.addView(title);
        header.addView(next);
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                page(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                page(1);
            }
        });
        LinearLayout weekDays = row();
        for (int i = 0; i < 7; i++) {
            weekDays.addView(cell(WEEK_DAYS.substring(i, i + 1), pad));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout days = row();
            for (int c = 0; c < 7; c++) {
                cells[r * 7 + c] = cell("", pad);
                cells[r * 7 + c].setOnClickListener(this);
                days.addView(cells[r * 7 + c]);
            }
        }
        notifyCalendar();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int pad) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, pad, 0, pad);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    /** Only dates from startFormatDate to endFormatDate (yyyy-MM-dd) can be checked or paged to. */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        startDate = new LocalDate(startFormatDate);
        endDate = new LocalDate(endFormatDate);
        if (month.isBefore(startDate.withDayOfMonth(1))) {
            month = startDate.withDayOfMonth(1);
        } else if (month.isAfter(endDate)) {
            month = endDate.withDayOfMonth(1);
        }
        notifyCalendar();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        multipleChangedListener = listener;
    }

    /** The checked dates of all months; changes to it show after notifyCalendar(). */
    public List<LocalDate> getTotalCheckedDateList() {
        return checkedDates;
    }

    /** Draws the shown month again from the checked dates and the interval. */
    public void notifyCalendar() {
        title.setText(month.toString("yyyy-MM"));
        LocalDate first = month.minusDays(month.getDayOfWeek() % 7);
        for (int i = 0; i < cells.length; i++) {
            LocalDate date = first.plusDays(i);
            boolean inMonth = date.getMonthOfYear() == month.getMonthOfYear();
            boolean enabled = inMonth && !date.isBefore(startDate) && !date.isAfter(endDate);
            boolean checked = inMonth && checkedDates.contains(date);
            cells[i].setTag(enabled ? date : null);
            cells[i].setText(inMonth ? String.valueOf(date.getDayOfMonth()) : "");
            cells[i].setTextColor(checked ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            cells[i].setBackgroundColor(checked ? 0xFF3D8BFF : Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View v) {
        LocalDate date = (LocalDate) v.getTag();
        if (date == null) {
            return;
        }
        if (checkModel == CheckModel.MULTIPLE) {
            if (!checkedDates.remove(date)) {
                checkedDates.add(date);
            }
        } else {
            checkedDates.clear();
            checkedDates.add(date);
        }
        notifyCalendar();
        changed(date, DateChangeBehavior.CLICK);
    }

    private void page(int months) {
        LocalDate target = month.plusMonths(months);
        if (target.isBefore(startDate.withDayOfMonth(1)) || target.isAfter(endDate)) {
            return;
        }
        month = target;
        if (checkModel != CheckModel.MULTIPLE) {
            checkedDates.clear();
            checkedDates.add(month);
        }
        notifyCalendar();
        changed(month, DateChangeBehavior.PAGE);
    }

    private void changed(LocalDate date, DateChangeBehavior behavior) {
        int year = month.getYear();
        int monthOfYear = month.getMonthOfYear();
        if (checkModel == CheckModel.MULTIPLE) {
            if (multipleChangedListener != null) {
                List<LocalDate> pageChecked = new ArrayList<>();
                for (LocalDate checked : checkedDates) {
                    if (checked.getYear() == year && checked.getMonthOfYear() == monthOfYear) {
                        pageChecked.add(checked);
                    }
                }
                multipleChangedListener.onCalendarChange(this, year, monthOfYear, pageChecked, checkedDates, behavior);
            }
        } else if (changedListener != null) {
            changedListener.onCalendarChange(this, year, monthOfYear, date, behavior);
        }
    }
}
