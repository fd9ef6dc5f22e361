/*
 * Date-range switch of the reminder settings, open only to administrators (getIsAdmin() == 1);
 * anyone else gets a toast and nothing changes. Turning it on reveals the date fields and the
 * affirm button. Turning it off hides them and sends the box settings at once.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;

class ReminderDateSwitchListener implements CustomSwitch.OnCheckedChangeListener {
    final MedicationReminderSettingsActivity activity;

    ReminderDateSwitchListener(MedicationReminderSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        if (activity.medicineBox.getIsAdmin() == 1) {
            if (isChecked) {
                activity.findViewById(R.id.date_layout).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.affirm).setVisibility(View.VISIBLE);
            } else {
                activity.findViewById(R.id.date_layout).setVisibility(View.GONE);
                activity.findViewById(R.id.affirm).setVisibility(View.GONE);
                // Sends the full settings set read from the current widgets: box serial,
                // swipe_content and swipe_tine as 1 or 0, the seek bar's progress and both date
                // texts. For example, content on, volume 5 and tine off give (SN, 1, 5, 0, start,
                // end).
                activity.installPresenter.updateBoxSettings(activity.medicineBox.getMedicineboxSN(), activity.swipe_content.isChecked()?1:0, activity.seekBar.getProgress(), activity.swipe_tine.isChecked()?1:0, activity.start_date_tv.getText().toString(), activity.end_date_tv.getText().toString());
            }
        } else {
            Toast.makeText(activity,"您不是管理员，无法操作此功能！可联系管理员转让权限！",Toast.LENGTH_SHORT).show();
        }
    }
}
