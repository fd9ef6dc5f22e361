/*
 * Confirm button of the reminder time picker: returnData hands the wheel value to the select
 * listener, and only then does dismiss close the picker.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

class ReminderConfirmListener implements View.OnClickListener {
    final ReminderDialogBinder parent;

    ReminderConfirmListener(ReminderDialogBinder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // 弹窗点击事件
        parent.activity.timePicker.returnData();
        parent.activity.timePicker.dismiss();
    }
}
