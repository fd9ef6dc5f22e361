/*
 * Applies a time chosen in the picker to the edited plan group. It rejects a time already used by
 * any plan; otherwise it writes the formatted time to every plan sharing the edited plan's colorNo
 * and sets the dld mode from whether that time has already passed. The plan items are then
 * redrawn, and if the edited plan has no date the screen switches to the date section.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.util.Date;

class EditPlanDateListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    final EditPlanActivity activity;
    final PlanInfo info;

    EditPlanDateListener(final EditPlanActivity activity, final PlanInfo info) {
        this.activity = activity;
        this.info = info;
    }
    
    @Override
    public void onTimeSelect(final Date date, final View view) {
        for (int i = 0; i < this.activity.planList.size(); ++i) {
            // Plans with a null time are skipped, so they never count as duplicates.
            if (this.activity.planList.get(i).getTime() != null && this.activity.planList.get(i).getTime().equals(this.activity.formatTime(date))) {
                Toast.makeText(this.activity, "该时间已存在计划列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        for (int i = 0; i < this.activity.planList.size(); ++i) {
            // Duplicates are rejected by the loop above, before any plan is changed.
            if (this.activity.planList.get(i).getTime() != null && this.activity.planList.get(i).getTime().equals(this.activity.formatTime(date))) {
                Toast.makeText(this.activity, "该时间已存在计划列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
                return;
            }
            else {
                // Only plans in the same color group as info receive the new time.
                if (this.activity.planList.get(i).getColorNo() != this.info.getColorNo()) {
                    continue;
                }
                this.activity.planList.get(i).setTime(this.activity.formatTime(date));
                // Mode 2 is used when the current time is already after the chosen time, otherwise
                // mode 1. Each matching plan sets the mode again.
                if (DateUtils.isAfter(DateUtils.getCurrentTime(), this.activity.formatTime(date))) {
                    this.activity.dld.setMode(2);
                }
                else {
                    this.activity.dld.setMode(1);
                }
            }
        }
        this.activity.refreshPlanItems();
        // With no date yet, dld is reset and the prescription and administration views are hidden
        // in favour of layout_date.
        if (StringUtils.isEmpty((CharSequence) this.info.getDate())) {
            this.activity.dld.reset();
            this.activity.findViewById(R.id.add_prescribe).setVisibility(View.GONE);
            this.activity.findViewById(R.id.drug_administration).setVisibility(View.GONE);
            this.activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
        }
    }
}
