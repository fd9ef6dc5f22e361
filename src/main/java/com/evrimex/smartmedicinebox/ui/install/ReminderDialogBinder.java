/*
 * Same wiring as the add-bell binder, but for the reminder picker. tv_finish gets a listener that
 * returns the picked value and closes the picker, and iv_cancel gets one that only closes it. Both
 * reach the picker through this binder's activity field.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

class ReminderDialogBinder implements com.bigkoo.pickerview.listener.CustomListener {
    final MedicationReminderSettingsActivity activity;

    ReminderDialogBinder(MedicationReminderSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View v) {
        final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
        final TextView iv_cancel = v.findViewById(R.id.iv_cancel);
        finish.setOnClickListener(new com.evrimex.smartmedicinebox.ui.install.ReminderConfirmListener(this));
        iv_cancel.setOnClickListener(new com.evrimex.smartmedicinebox.ui.install.ReminderCancelListener(this));
    }
}
