/*
 * Applies a time picked for a plan in MedicationPlanActivity. The time is rejected with a toast
 * when any plan already has it. Otherwise every plan sharing the edited plan's color number takes
 * the time, the week and month checkboxes are cleared and the list is redrawn. The date layout is
 * then opened when the plan has no date, or when sprog is 1 and no calendar guide mask exists, and
 * two delayed runnables then act on it.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.util.Date;

class PlanTimeSetListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
  final MedicationPlanActivity activity;

  final PlanInfo info;

  PlanTimeSetListener(MedicationPlanActivity activity, PlanInfo info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onTimeSelect(Date date, View view) {
    // The loop checks every plan for a duplicate time before the UI is refreshed. A duplicate
    // found partway returns early, before any plan is given the new time.
    int i = 0;
    while (true) {
      // The end of the list is reached only when no duplicate was found, so only then is the time
      // applied, the repeat options cleared and the list redrawn.
      if (i >= activity.planList.size()) {
        for (int j = 0; j < activity.planList.size(); ++j) {
          if (activity.planList.get(j).getColorNo() == info.getColorNo()) {
            activity.planList.get(j).setTime(activity.formatTime(date));
            // When DateUtils.isAfter reports the current time after the chosen one, dld gets mode
            // 2; otherwise it gets mode 1. The last matching plan sets the final mode.
            if (DateUtils.isAfter(DateUtils.getCurrentTime(), activity.formatTime(date))) {
              activity.dld.setMode(2);
            } else {
              activity.dld.setMode(1);
            }
          }
        }
        activity.a_week.setChecked(false);
        activity.january.setChecked(false);
        activity.refreshPlanList();
        // The scroll runnable is posted at 100 ms and the refresh at 500 ms, so on the same looper
        // the scroll always runs first.
        if (StringUtils.isEmpty((CharSequence) info.getDate())) {
          activity.dld.reset();
          activity.findViewById(R.id.add_prescribe).setVisibility(View.GONE);
          activity.findViewById(R.id.drug_administration).setVisibility(View.GONE);
          activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
          (new Handler()).postDelayed(new ScrollContainerRunnable(this), 100L);
          (new Handler()).postDelayed(new RefreshRunnable(this), 500L);
        } else if (activity.sprog == 1 && (activity.calendarGuide == null || activity.calendarGuide.maskView == null)) {
          activity.dld.reset();
          activity.findViewById(R.id.add_prescribe).setVisibility(View.GONE);
          activity.findViewById(R.id.drug_administration).setVisibility(View.GONE);
          activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
          (new Handler()).postDelayed(new ScrollContainerRunnableTwo(this), 100L);
          (new Handler()).postDelayed(new RefreshRunnableTwo(this), 500L);
        }

        return;
      }

      // Plans with a null time are skipped, so they never count as duplicates of the chosen time.
      if (activity.planList.get(i).getTime() != null && activity.planList.get(i).getTime().equals(activity.formatTime(date))) {
        Toast.makeText(activity, "该时间已存在计划列表中，请勿重复添加", Toast.LENGTH_SHORT).show();
        // When sprog is 1, any kit guide is dismissed before the time guide is shown again.
        if (activity.sprog == 1) {
          if (activity.kitGuide != null) {
            activity.kitGuide.dismiss();
          }

          activity.showTimeGuide();
        }

        return;
      }

      ++i;
    }
  }
}
