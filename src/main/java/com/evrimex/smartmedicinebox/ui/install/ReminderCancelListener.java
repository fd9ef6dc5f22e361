/*
 * Cancel button of the reminder time picker: closes the picker without passing the wheel value to
 * its select listener.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

class ReminderCancelListener implements View.OnClickListener {
    final ReminderDialogBinder parent;

    ReminderCancelListener(ReminderDialogBinder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.timePicker.dismiss();
    }
}
