package com.evrimex.smartmedicinebox.ui.install;

import android.view.View;

/**
 * Forwards a bound view click to the reminder settings screen's shared onClick handler.
 */
class ReminderAffirmClickAction extends butterknife.internal.DebouncingOnClickListener {
    final MedicationReminderSettingsActivity_ViewBinding binding;
    final MedicationReminderSettingsActivity activity;

    ReminderAffirmClickAction(MedicationReminderSettingsActivity_ViewBinding binding, MedicationReminderSettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
