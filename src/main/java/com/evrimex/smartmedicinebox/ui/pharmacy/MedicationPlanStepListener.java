/*
 * Drives the step-by-step guide on the medication plan screen by guide number. onNext closes the
 * current guide and opens the next step. onPrevious closes it and restores the screen for the step
 * before. Numbers with no branch do nothing. The Handlers bind to the calling thread's Looper, so
 * both methods must run on the UI thread.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.os.Handler;
import android.view.View;

import com.evrimex.smartmedicinebox.R;

class MedicationPlanStepListener implements MedicationPlanActivity.PlanDoseListener {
    final MedicationPlanActivity activity;

    MedicationPlanStepListener(MedicationPlanActivity activity) {
        this.activity = activity;
    }

    /**
     * 下一辅引导
     *
     * @param i 顺序控制
     */
    @Override
    public void onNext(int i) {
        if (i == 1) {
            if (activity.timeGuide != null) {
                activity.timeGuide.dismiss();
            }
            // Step 1 leads into picking a time for the plan currently being edited.
            activity.showTimePicker(activity.currentPlan);
        } else if (i == 2) {
            if (activity.kitGuide != null) {
                activity.kitGuide.dismiss();
            }
            // The picker may never have been shown, hence the null check before returnData and
            // dismiss.
            if(activity.timePickerView != null){
                activity.timePickerView.returnData();
                activity.timePickerView.dismiss();
            }
        } else if (i == 3) {
            if (activity.calendarGuide != null) {
                activity.calendarGuide.dismiss();
            }
            // The scroll runs at 100 ms and the affirm guide at 500 ms, so the guide appears after
            // the container has reached the bottom.
            Handler handler2 = new Handler();
            handler2.postDelayed(new TabScrollBottomDelayedRunnable(this), 100); // 延迟 100 毫秒
            Handler handler4 = new Handler();
            handler4.postDelayed(new TabSyncDelayedRunnable(this), 500); // 延迟 500 毫秒
        }
    }

    /**
     * 上一辅引导
     *
     * @param i 顺序控制
     */
    @Override
    public void onPrevious(int i) {
        if (i == 2) {
            if (activity.kitGuide != null) {
                activity.kitGuide.dismiss();
            }
            activity.showTimeGuide();
        } else if (i == 3) {
            if (activity.calendarGuide != null) {
                activity.calendarGuide.dismiss();
            }

            // Going back from step 3 hides the date section and reopens the time picker, undoing
            // what the forward step showed.
            activity.findViewById(R.id.layout_date).setVisibility(View.GONE);
            activity.showTimePicker(activity.currentPlan);
        } else if (i == 4) {
            if (activity.affirmGuide != null) {
                activity.affirmGuide.dismiss();
            }

            activity.showCalendarGuide();
        } else if (i == 5) {
            if (activity.drugGuide != null) {
                activity.drugGuide.dismiss();
            }
            // Going back from step 5 hides the add and drug sections and shows the date section
            // again, then scrolls and shows the affirm guide using the same 100/500 ms timing.
            activity.findViewById(R.id.add_prescribe).setVisibility(View.GONE);
            activity.findViewById(R.id.drug_administration).setVisibility(View.GONE);
            activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);

            Handler handler1 = new Handler();
            handler1.postDelayed(new TabScrollBottomRunnable(this), 100); // 延迟 100 毫秒
            Handler handler3 = new Handler();
            handler3.postDelayed(new TabSyncRunnable(this), 500); // 延迟 500 毫秒
        }
    }
}
