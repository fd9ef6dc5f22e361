/*
 * Builds a fixed 42-cell month grid, six rows of seven starting on Monday, and marks each cell
 * enabled or disabled by comparing its date with today's. A single Calendar instance is shared
 * across the class. The constructor points it at now, and buildDays moves it to the first of the
 * requested month and leaves it there. So after a build, getCurrentYear and getCurrentMonth report
 * the last built month, while getYear and getMonth keep the month at construction time.
 */
package com.evrimex.smartmedicinebox.ui.install.view;

import android.util.Log;

import com.evrimex.smartmedicinebox.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarGrid {

    private int year = 0;
    private int month = 0;
    private int day = 0;

    private int selectedIndex = 0;

    private int dayOfWeek;

    int todayIndex = 0;

    private Calendar calendar = Calendar.getInstance();


    private CalendarDay today;

    public CalendarGrid() {
        calendar.setTime(new Date(System.currentTimeMillis()));
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        today = new CalendarDay();
        today.day = (calendar.get(Calendar.DATE));
        today.month = month;
        today.year = year;
    }


    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * 获取年
     */
    public int getYear() {
        return year;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * 获取月
     */
    public int getMonth() {
        return month;
    }

    public int getCurrentMonth() {
        int month = calendar.get(Calendar.MONTH);
        return month;
    }

    public int getCurrentYear() {
        int year = calendar.get(Calendar.YEAR);
        return year;
    }


    public ArrayList<CalendarDay> buildDays(int year, int month) {
        ArrayList<CalendarDay> days = new ArrayList<CalendarDay>();
        calendar.set(year, month, 1, 0, 0, 0);
        int i = 0;
        // Converts Calendar's Sunday-first DAY_OF_WEEK, where Sunday is 1, into a Monday-first
        // position i from 1 to 7. Sunday becomes 7, and Monday gives 1 both through its own case
        // and through the default formula.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) { //星期日
            case 1:
                i = 7;
                break;
            case 2:
                i = 1;
                break;

            default:
                i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                break;
        }
        // Prints the first-of-month instant to standard output; hh is the 12-hour field, paired
        // with the am/pm marker.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a ");
        Date date = new Date(calendar.getTimeInMillis());
        String dateStr = sdf.format(date);
        System.out.println(dateStr);
        int j = 1;
        // Cells before index i-1 and after index max+i-2 are padding. Example: the first falls on
        // a Wednesday, so i is 3. Cells 0 and 1 are padding and cell 2 holds day 1. In a 30-day
        // month day 30 lands in cell 31, and cells 32 to 41 are padding.
        for (int k = 0; k < 42; k++) {
            CalendarDay date1 = new CalendarDay();
            if (k < i - 1) {//上个月已经占过的天数
                date1.disabled = true;
            } else if (k > calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + i - 2) {//下个月需要占用的天数
                date1.disabled = true;
            } else {
                date1.disabled = false;
                date1.day = j;
                date1.year = calendar.get(Calendar.YEAR);
                date1.month = calendar.get(Calendar.MONTH);
                j++;
            }
            days.add(date1);
        }

        //按与今天的比较设置每个日期是否禁用
        for (int k = 0; k < days.size(); k++) {
            Calendar c1 = Calendar.getInstance();
            String s1 =
                    c1.get(Calendar.YEAR) + "-" + (c1.get(Calendar.MONTH) + 1) + "-" + c1.get(Calendar.DATE);
            String s2 =
                    days.get(k).year + "-" + (days.get(k).month + 1) + "-" + days.get(k).day;
            if (DateUtils.isDateBefore(s1, s2)) {
                days.get(k).disabled = false;
            } else {
                days.get(k).disabled = true;
            }
            //当前天设置为disable为false
            if (s1.equals(s2)) {
                days.get(k).disabled = false;
            }
        }
        calendar.set(year, month, 1, 0, 0, 0);
        System.out.println(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Log.i("tttttttt", calendar.get(Calendar.DAY_OF_WEEK) + "");
        // Stores the Sunday-first DAY_OF_WEEK of the month's first day, unlike the Monday-first i
        // used for the layout.
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return days;
    }

}
