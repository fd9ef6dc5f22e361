/*
 * When the week checkbox is ticked, replaces the calendar's selected days with a run of 7
 * consecutive dates and shows the month holding the run's first date. The run begins today unless
 * a selected day is today or later; in that case it begins from the latest such day, and earlier
 * selections are dropped. Ticking unticks january so the week and month presets exclude each
 * other, and unticking leaves the selection alone. The steps match MonthCheckedListener except for
 * the run length and the checkbox cleared.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.ui.install.info.TimeDate;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarDay;
import com.evrimex.smartmedicinebox.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 周复选框勾选事件监听器
 */
class WeekCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The activity owning the january checkbox and the dld calendar that this listener clears and
     * refills.
     */
    final PeaceBellActivity activity;

    WeekCheckedListener(PeaceBellActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            activity.january.setChecked(false);
            //以今天或已选日期中今天及以后最晚的一天为起点生成7天的日期列表
            List<String> list = new ArrayList<>();
            if (activity.dld.getList().size() == 0) {
                list = DateUtils.toDateStrings(DateUtils.getConsecutiveDates(DateUtils.parseDay(DateUtils.getCurrentDay()), 7));
            } else {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                List<CalendarDay> last = new ArrayList<>();
                for (int i = 0; i < activity.dld.getList().size(); i++) {
                    // The month is stored zero-based, so 1 is added before building the string.
                    // Parsing and reformatting pads it to yyyy-MM-dd so it can be compared as text
                    // with today's date.
                    String d = activity.dld.getList().get(i).year + "-" + (activity.dld.getList().get(i).month + 1) + "-" + activity.dld.getList().get(i).day;
                    Date date = DateUtils.parseDate(d, sf);
                    if (DateUtils.isDateBefore(DateUtils.getCurrentDay(), DateUtils.formatDate(date, sf))) {
                        last.add(activity.dld.getList().get(i));
                    } else if (DateUtils.getCurrentDay().equals(DateUtils.formatDate(date, sf))) {
                        // Days after today are appended and today is put first, but the later sort
                        // makes this order irrelevant. Example: selections of two days ago, today
                        // and three days ahead keep today and three days ahead.
                        last.add(0, activity.dld.getList().get(i));
                    }
                }
                if (last.size() == 0) {
                    list = DateUtils.toDateStrings(DateUtils.getConsecutiveDates(DateUtils.parseDay(DateUtils.getCurrentDay()), 7));
                } else {
                    List<TimeDate> times = new ArrayList<>();
                    for (int i = 0; i < last.size(); i++) {
                        String d = last.get(i).year + "-" + (last.get(i).month + 1) + "-" + last.get(i).day;
                        d = DateUtils.formatDate(DateUtils.parseDate(d, sf), sf);
                        TimeDate timeDate = new TimeDate();
                        timeDate.setDate(d);
                        times.add(timeDate);
                    }
                    // Sorting places the latest kept day last. In the example above, the 7-day run
                    // starts three days ahead.
                    DateUtils.sortByDate(times);
                    String lastTime = times.get(times.size() - 1).getDate();
                    list = DateUtils.toDateStrings(DateUtils.getConsecutiveDates(DateUtils.parseDate(lastTime, sf), 7));
                }
            }
            //清除所有选中日期
            activity.dld.clearSelectedDays();
            //设置选中日期
            for (int i = 0; i < list.size(); i++) {
                String date = list.get(i);
                CalendarDay calendarDay = new CalendarDay();
                try {
                    calendarDay.day = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(date, "yyyy-MM-dd"), "dd"));
                    // The month read back from the string is shifted down by 1 to match
                    // CalendarDay's zero-based month.
                    calendarDay.month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(date, "yyyy-MM-dd"), "MM")) - 1;
                    calendarDay.year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(date, "yyyy-MM-dd"), "yyyy"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                activity.dld.addSelectedDay(calendarDay);
            }
            //设置选中日期的显示界面
            if (list.size() != 0) {
                int month;
                int year;
                try {
                    // The calendar shows the month of the run's first date. A week spilling into
                    // the next month still opens on the earlier month.
                    month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(list.get(0), "yyyy-MM-dd"), "MM")) - 1;
                    year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(list.get(0), "yyyy-MM-dd"), "yyyy"));
                    activity.dld.showMonth(year, month);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
