/*
 * Reacts only to the box becoming checked. It first unchecks the january option, then builds seven
 * consecutive candidate dates. It drops any date already used by an effective plan, and in mode 1
 * it also drops today. It then writes the remaining dates into the calendar's selection and shows
 * the month of the first one. The calendar field dld is both read, for its current first selection
 * and mode, and rewritten.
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 选中后按已有计划日期重新填充七天内的可选日期
 */
class MedicationDateCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final MedicationPlanActivity activity;

    MedicationDateCheckListener(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.january.setChecked(false);
            List<String> dateList = new ArrayList<>();
            // With no current selection the seven days start today; otherwise they start from the
            // first selected day.
            if(activity.dld.getList().size() == 0){
                dateList = DateUtils.toDateStrings(DateUtils.getConsecutiveDates(DateUtils.parseDay(DateUtils.getCurrentDay()), 7));
            }else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
                // CalendarDay months are zero-based, as the minus one below confirms, so month 0
                // is written here as 1.
                String endTime = activity.dld.getList().get(0).year + "-"
                        + (activity.dld.getList().get(0).month + 1) + "-"
                        + activity.dld.getList().get(0).day;
                dateList = DateUtils.toDateStrings(DateUtils.getConsecutiveDates(DateUtils.parseDate(endTime,simpleDateFormat), 7));
            }

            List<String> historyDateList = new ArrayList<>();
            for(int i = 0; i < activity.effectivePlanList.size(); i++){
                PlanInfo planInfo = activity.effectivePlanList.get(i);
                // A plan's date holds comma-separated days; plans with an empty date add nothing.
                if(!StringUtils.isEmpty(planInfo.getDate())){
                    String[] dateArray = planInfo.getDate().split(",");
                    for(int j = 0; j < dateArray.length; j++){
                        historyDateList.add(dateArray[j]);
                    }
                }
            }

            Iterator<String> iterator = dateList.iterator();
            while (iterator.hasNext()) {
                String candidate = iterator.next();
                boolean exists = false;
                for(int i = 0; i < historyDateList.size(); i++){
                    String historyDate = historyDateList.get(i);
                    // Matching is plain string equality, so history dates must use the same text
                    // form as toDateStrings produces.
                    if(historyDate.equals(candidate)){
                        exists = true;
                        break;
                    }
                }
                if (exists) {
                    iterator.remove();  // 使用迭代器的 remove 方法安全删除元素
                }
            }

            // Only the first entry equal to today is removed, which is enough because the seven
            // dates are consecutive.
            if(activity.dld.getMode() == 1){
                for(int i = 0; i < dateList.size(); i++){
                    if(dateList.get(i).equals(DateUtils.getCurrentDay())){
                        dateList.remove(i);
                        break;
                    }
                }
            }

            // The old selection is cleared first, so the result replaces it rather than adding to
            // it.
            activity.dld.clearSelectedDays();

            for(int i = 0; i < dateList.size(); i++){
                String date = dateList.get(i);
                CalendarDay calendarDay = new CalendarDay();
                try {
                    calendarDay.day = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(date,"yyyy-MM-dd"),"dd"));
                    // The month is stored zero-based to match CalendarDay, so "MM" of 03 becomes
                    // 2.
                    calendarDay.month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(date,"yyyy-MM-dd"),"MM")) - 1;
                    calendarDay.year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(date,"yyyy-MM-dd"),"yyyy"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                activity.dld.addSelectedDay(calendarDay);
            }

            // If every candidate was filtered out, the selection stays empty and the shown month
            // is left as it was.
            if(dateList.size() != 0){
                try {
                    int monthIndex = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(dateList.get(0),"yyyy-MM-dd"),"MM")) - 1;
                    int year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(dateList.get(0),"yyyy-MM-dd"),"yyyy"));
                    activity.dld.showMonth(year,monthIndex);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
