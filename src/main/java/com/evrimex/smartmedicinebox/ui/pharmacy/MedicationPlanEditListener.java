/*
 * Handles a tap on a plan entry in MedicationPlanActivity. Unless sprog is 1, it hides the add and
 * administration buttons, shows the date layout, unchecks both period checkboxes, loads the plan's
 * comma-separated dates into the calendar, marks every plan sharing the tapped plan's colour
 * number, and refreshes the list.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarDay;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.text.ParseException;

class MedicationPlanEditListener implements View.OnClickListener {
    final MedicationPlanActivity activity;
    final PlanInfo info;

    MedicationPlanEditListener(MedicationPlanActivity activity, PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        if (activity.sprog == 1) {
            return;
        }
        activity.findViewById(R.id.add_prescribe).setVisibility(View.GONE);
        activity.findViewById(R.id.drug_administration).setVisibility(View.GONE);
        activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
        activity.a_week.setChecked(false);
        activity.january.setChecked(false);
        // The calendar is cleared first so that days left over from a previously tapped plan do
        // not remain selected.
        activity.dld.clearSelectedDays();
        if (!StringUtils.isEmpty((CharSequence) this.info.getDate())) {
            String[] dates = this.info.getDate().split(",");
            for (CharSequence charSequence : dates) {
                String str = (String) charSequence;
                CalendarDay calendarDay = new CalendarDay();
                try {
                    // Each yyyy-MM-dd string is parsed to a Date, reformatted to a single field
                    // and turned into an int; a month field of 03 becomes 2, because the stored
                    // month is zero-based.
                    calendarDay.day = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(str, "yyyy-MM-dd"), "dd"));
                    calendarDay.month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(str, "yyyy-MM-dd"), "MM")) - 1;
                    calendarDay.year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(str, "yyyy-MM-dd"), "yyyy"));
                } catch (ParseException e) {
                    // On a parse failure the stack trace is printed and the CalendarDay is still
                    // added, keeping any fields set before the throw.
                    e.printStackTrace();
                }
                activity.dld.addSelectedDay(calendarDay);
            }
        }
        for (int i = 0; i < activity.planList.size(); i += 1) {
            // Selection goes by colour number, so every plan with the same number gets ischick 1
            // and all others get 0.
            if (this.info.getColorNo() == activity.planList.get(i).getColorNo()) {
                activity.planList.get(i).setIschick(1);
            } else {
                activity.planList.get(i).setIschick(0);
            }
        }
        activity.refreshPlanList();
    }
}
