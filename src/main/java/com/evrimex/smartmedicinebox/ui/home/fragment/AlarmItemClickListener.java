/*
 * Handles a tap on one alarm record row. It shows a toast when the record's alarm state is 1 or
 * when the fragment's currentIsAdmin flag is not 1. Otherwise it opens the fragment's popup menu
 * for that record.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;

class AlarmItemClickListener implements View.OnClickListener {
    final HomeFragment.RecordsAdapter adapter;
    final Alarmtimes alarmTime;
    final LinearLayout layout;

    AlarmItemClickListener(HomeFragment.RecordsAdapter recordsAdapter, Alarmtimes time, LinearLayout layout) {
        this.adapter = recordsAdapter;
        this.alarmTime = time;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The alarm-state check runs before the admin check, so a record in state 1 gets the first
        // toast even when the user is an admin.
        if (alarmTime.getAlarmState() == 1) {
            Toast.makeText(adapter.fragment.getActivity(), "\u60a8\u8fd9\u6761\u8bb0\u5f55\u8fd8\u5728\u6709\u6548\u671f\u5185\uff0c\u4e0d\u80fd\u66f4\u6539\u72b6\u6001", Toast.LENGTH_SHORT)
                .show();
        } else if (adapter.fragment.currentIsAdmin != 1) {
            Toast.makeText(adapter.fragment.getActivity(), "\u60a8\u597d\uff0c\u5f53\u524d\u529f\u80fd\u53ea\u6709\u7ba1\u7406\u5458\u624d\u80fd\u4f7f\u7528", Toast.LENGTH_SHORT)
                .show();
        } else {
            // The popup gets the record id, the row layout this listener was built with, and the
            // record's current take state.
            adapter.fragment.showPopupMenu(alarmTime.getId(), layout, alarmTime.getTakeState());
        }
    }
}
