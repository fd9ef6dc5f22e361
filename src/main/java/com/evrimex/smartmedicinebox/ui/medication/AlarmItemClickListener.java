/*
 * Handles a tap on one alarm-time row: only when the activity's selectedIsAdmin equals 1 does it
 * open the filter popup, passing that alarm's id, its row layout and its current take state.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;

class AlarmItemClickListener implements View.OnClickListener {
    final MedicationRecordsActivity.RecordsAdapter adapter;
    final Alarmtimes alarmTimes;
    final LinearLayout layout;

    AlarmItemClickListener(MedicationRecordsActivity.RecordsAdapter adapter, Alarmtimes alarmTimes, LinearLayout layout) {
        this.adapter = adapter;
        this.alarmTimes = alarmTimes;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 1, including 0, counts as non-admin, so a short toast saying only
        // administrators may use this is shown and no popup opens.
        if (adapter.activity.selectedIsAdmin != 1) {
            Toast.makeText(adapter.activity, "您好，当前功能只有管理员才能使用", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.activity.showFilterPopup(alarmTimes.getId(), layout, alarmTimes.getTakeState());
    }
}
