/*
 * When this box is checked, the calendar dld gets up to 30 consecutive days that no effective plan
 * already uses, then shows the month of the first remaining day. The run starts at the first day
 * already selected in dld, or today if none is selected. Checking also clears a_week, so only one
 * option stays on. Unchecking does nothing.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.ui.install.view.CalendarDay;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

class MedicationPlanDateCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final MedicationPlanActivity activity;

    MedicationPlanDateCheckListener(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.a_week.setChecked(false);
            List<String> datas = new ArrayList<>();
            // With no selected day the run starts today. Otherwise it starts at the first selected
            // day, whose zero-based month is raised by 1 to build the date string.
            if (activity.dld.getList().size() == 0) {
                datas = DateUtils.toDateStrings(DateUtils.getConsecutiveDates(DateUtils.parseDay(DateUtils.getCurrentDay()), 30));
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//使用系统默认语言规则
                Date date = DateUtils.parseDate(activity.dld.getList().get(0).year + "-" + (activity.dld.getList().get(0).month + 1) + "-" + activity.dld.getList().get(0).day, dateFormat);
                datas = DateUtils.toDateStrings(DateUtils.getConsecutiveDates(date, 30));
            }

            List<String> temp = new ArrayList<>();

            // Each plan's date field is a comma-separated list, and all of its entries are
            // gathered into temp.
            for (int i = 0; i < activity.effectivePlanList.size(); i++) {
                PlanInfo planInfo = activity.effectivePlanList.get(i);
                if (!StringUtils.isEmpty(planInfo.getDate())) {
                    String[] dates = planInfo.getDate().split(",");
                    for (int j = 0; j < dates.length; j++) {
                        temp.add(dates[j]);
                    }
                }
            }

            // Candidates drop out only on an exact string match, so plan dates must use the same
            // text format as the generated strings. For example, 30 candidates of which plans
            // already use 4 leave 26.
            for (Iterator<String> iterator = datas.iterator(); iterator.hasNext(); ) {
                String name = iterator.next();
                boolean bool = false;
                for (int x = 0; x < temp.size(); x++) {
                    String strs = temp.get(x);
                    if (strs.equals(name)) {
                        bool = true;
                        break;
                    }
                }
                if (bool == true) {
                    iterator.remove();
                }
            }

            // In dld mode 1 today's date is also removed, once; 26 candidates would become 25 if
            // today was among them.
            if (activity.dld.getMode() == 1) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).equals(DateUtils.getCurrentDay())) {
                        datas.remove(i);
                        break;
                    }
                }
            }
            // The old selection is cleared first, so the calendar shows only this run.
            activity.dld.clearSelectedDays();
            for (int i = 0; i < datas.size(); i++) {
                String data = datas.get(i);
                CalendarDay calendarDay = new CalendarDay();
                try {
                    // CalendarDay months are zero-based, hence the minus 1. If parsing fails, the
                    // day is still added with whatever fields were not set.
                    calendarDay.day = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(data, "yyyy-MM-dd"), "dd"));
                    calendarDay.month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(data, "yyyy-MM-dd"), "MM")) - 1;
                    calendarDay.year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(data, "yyyy-MM-dd"), "yyyy"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                activity.dld.addSelectedDay(calendarDay);
            }
            // If every candidate was removed, the selection stays empty and the displayed month is
            // left unchanged.
            if (datas.size() != 0) {
                try {
                    int month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(datas.get(0), "yyyy-MM-dd"), "MM")) - 1;
                    int year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(datas.get(0), "yyyy-MM-dd"), "yyyy"));
                    activity.dld.showMonth(year, month);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
