/*
 * Volume seek bar of the reminder settings. The value is sent only when the finger lifts, so a
 * drag produces one request rather than one per step. The start and seeking callbacks do nothing.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.Toast;

import com.warkiz.widget.IndicatorSeekBar;

class ReminderSeekBarListener implements com.warkiz.widget.OnSeekChangeListener {
    final MedicationReminderSettingsActivity activity;

    ReminderSeekBarListener(MedicationReminderSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        if (activity.medicineBox.getIsAdmin() == 1) {
            // The callback's own seekBar supplies the volume, while the other fields are read from
            // the activity's current widgets.
            activity.installPresenter.updateBoxSettings(activity.medicineBox.getMedicineboxSN(), activity.swipe_content.isChecked()?1:0, seekBar.getProgress(), activity.swipe_tine.isChecked()?1:0, activity.start_date_tv.getText().toString(), activity.end_date_tv.getText().toString());
        } else {
            Toast.makeText(activity,"您不是管理员，无法操作此功能！可联系管理员转让权限！",Toast.LENGTH_SHORT).show();
            // For non-administrators the bar snaps back to the box's stored volume, which undoes
            // the drag.
            seekBar.setProgress(activity.medicineBox.getVoiceVolume());
        }
    }

    @Override
    public void onSeeking(com.warkiz.widget.SeekParams params) {

    }

}
