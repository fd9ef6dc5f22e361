/*
 * Delete button of one emergency-call row: it reads the record's id from the list at the captured
 * index and asks the presenter to delete it.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

import com.evrimex.smartmedicinebox.ui.install.info.EmergencycallsRsp;

import java.util.List;

class EmergencyDeleteClickListener implements View.OnClickListener {
    final EmergencyActivity activity;
    final List list;
    final int index;

    EmergencyDeleteClickListener(EmergencyActivity activity, List list, int index) {
        this.activity = activity;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The raw list must hold an EmergencycallsRsp at index, or the cast throws
        // ClassCastException.
        activity.installPresenter.deleteEmergencyCall(((EmergencycallsRsp)list.get(index)).getId());
    }
}
