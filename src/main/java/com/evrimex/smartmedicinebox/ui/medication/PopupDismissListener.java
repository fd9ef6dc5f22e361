/*
 * Resets the activity's background alpha to 1.0, fully opaque, whenever the popup it is attached
 * to closes.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final MedicationRecordsActivity activity;

    PopupDismissListener(MedicationRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setBackgroundAlpha(1.0f);
    }
}
