/*
 * Switch handler for the reminder settings. It ignores isChecked: for administrators it resends
 * the whole settings set read from the current widgets, and anyone else gets a toast.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.home.fragment.view.CustomSwitch;

class ReminderSwitchListener implements CustomSwitch.OnCheckedChangeListener {
    final MedicationReminderSettingsActivity activity;

    ReminderSwitchListener(MedicationReminderSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        if (activity.medicineBox.getIsAdmin() == 1) {
            // Every value is read from the widgets, so it does not matter which switch fired.
            // swipe_content and swipe_tine are sent as 1 or 0.
            activity.installPresenter.updateBoxSettings(activity.medicineBox.getMedicineboxSN(), activity.swipe_content.isChecked()?1:0, activity.seekBar.getProgress(), activity.swipe_tine.isChecked()?1:0, activity.start_date_tv.getText().toString(), activity.end_date_tv.getText().toString());
        } else {
            Toast.makeText(activity,"您不是管理员，无法操作此功能！可联系管理员转让权限！",Toast.LENGTH_SHORT).show();
        }
    }
}
