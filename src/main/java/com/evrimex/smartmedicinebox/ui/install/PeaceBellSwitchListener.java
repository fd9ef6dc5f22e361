/*
 * Handles the peace-bell master switch. The activity's childLockMode gates it: 1 shows an offline
 * toast, 0 shows a not-administrator toast, and any other value lets the change through. Switching
 * on only reveals the settings sections. Switching off hides them and saves the current bell with
 * status 0 through the bell presenter.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;
import com.evrimex.smartmedicinebox.ui.install.info.SaveBellReq;

class PeaceBellSwitchListener implements CustomSwitch.OnCheckedChangeListener {
    final PeaceBellActivity activity;

    PeaceBellSwitchListener(PeaceBellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        if(activity.childLockMode == 1) {
            Toast.makeText(activity,"您的药箱处于离线状态，无法操作",Toast.LENGTH_SHORT).show();
        } else if (activity.childLockMode == 0) {
            Toast.makeText(activity,"您不是管理员，无法操作此功能！可联系管理员转让权限！",Toast.LENGTH_SHORT).show();
        } else {
            if (isChecked) {
                activity.findViewById(R.id.rela_upput).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.drug_administration).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.punch_the_clock).setVisibility(View.VISIBLE);
                // Both checks below set layout_date, and the checkbox test runs second, so its
                // result is the one that stays: checkbox checked hides the date row, and unchecked
                // shows it.
                if (activity.date_check.isChecked()) {
                    activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
                } else {
                    activity.findViewById(R.id.layout_date).setVisibility(View.GONE);
                }
                if (activity.checkbox.isChecked()) {
                    activity.findViewById(R.id.layout_date).setVisibility(View.GONE);
                } else {
                    activity.findViewById(R.id.layout_date).setVisibility(View.VISIBLE);
                }
            } else {
                activity.findViewById(R.id.rela_upput).setVisibility(View.GONE);
                activity.findViewById(R.id.drug_administration).setVisibility(View.GONE);
                activity.findViewById(R.id.punch_the_clock).setVisibility(View.GONE);
                // The request copies the id, date, type and start and end times from the loaded
                // bellList, so only the status changes. bellList must therefore be loaded before
                // the switch is turned off.
                SaveBellReq saveBellReq = new SaveBellReq();
                saveBellReq.setId(activity.bellList.getId());
                saveBellReq.setBellDate(activity.bellList.getBellDate());
                saveBellReq.setBellType(activity.bellList.getBellType());
                saveBellReq.setEndTime(activity.bellList.getEndTime());
                saveBellReq.setStartTime(activity.bellList.getStartTime());
                saveBellReq.setStatus(0);
                activity.bellPresenter.saveBell(saveBellReq);
            }
        }
    }
}
