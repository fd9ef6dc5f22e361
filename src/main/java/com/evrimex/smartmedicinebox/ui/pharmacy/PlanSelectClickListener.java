/*
 * Switches the screen to editing the dates of one plan. It hides the prescribe and drug
 * administration sections and shows the date layout. It then reselects on the dld calendar each
 * plan date that is not before today. Next it marks this plan as the checked one in planList by
 * colour number. Last, it asks the activity to redraw the plan items.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.install.view.CalendarDay;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.text.ParseException;

class PlanSelectClickListener implements View.OnClickListener {
    final EditPlanActivity activity;
    final PlanInfo info;

    PlanSelectClickListener(EditPlanActivity editPlanActivity, PlanInfo planInfo) {
        this.activity = editPlanActivity;
        this.info = planInfo;
    }

    @Override
    public void onClick(View view) {
        this.activity.findViewById(R.id.add_prescribe).setVisibility(View.GONE);
        this.activity.findViewById(R.id.drug_administration).setVisibility(View.GONE);
        this.activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
        // Cleared before reselecting, so only this plan's dates end up applied to dld.
        this.activity.dld.clearSelectedDays();

        // An empty date string skips the calendar step, and the plan checkmarks are still updated
        // below.
        if (!StringUtils.isEmpty((CharSequence) this.info.getDate())) {
            // The date string is split on commas, and each piece is parsed with the pattern
            // yyyy-MM-dd.
            String[] items = this.info.getDate().split(",");
            for (int i = 0; i < items.length; ++i) {
                String item = items[i];
                // Dates before the current day are skipped, so only today and later days are
                // selected.
                if (DateUtils.isDateBefore(item, DateUtils.getCurrentDay())) {
                    continue;
                }
                CalendarDay calendarDay = new CalendarDay();
                try {
                    calendarDay.day = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(item, "yyyy-MM-dd"), "dd"));
                    // The MM pattern is one-based, but CalendarDay.month is stored one lower, so a
                    // month part of 03 becomes 2. Day and year are stored as parsed.
                    calendarDay.month = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(item, "yyyy-MM-dd"), "MM")) - 1;
                    calendarDay.year = Integer.parseInt(DateUtils.formatDateWithPattern(DateUtils.parseWithPattern(item, "yyyy-MM-dd"), "yyyy"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                this.activity.dld.addSelectedDay(calendarDay);
            }
        }

        // colorNo identifies the plan. Entries whose colorNo equals this plan's get ischick 1, and
        // all others get 0. So exactly the entries sharing that number end up checked.
        for (int i = 0; i < this.activity.planList.size(); ++i) {
            if (this.info.getColorNo() == this.activity.planList.get(i).getColorNo()) {
                this.activity.planList.get(i).setIschick(1);
            } else {
                this.activity.planList.get(i).setIschick(0);
            }
        }

        // Redraws only after all the flags are updated, so the list shows the new selection in one
        // pass.
        this.activity.refreshPlanItems();
    }
}
