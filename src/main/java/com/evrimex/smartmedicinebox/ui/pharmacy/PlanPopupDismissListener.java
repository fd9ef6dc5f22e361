/*
 * When the plan popup closes, calls setBackgroundAlpha(1.0f), the full-opacity value, which undoes
 * any lower alpha set while the popup was shown.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.widget.PopupWindow;

class PlanPopupDismissListener implements PopupWindow.OnDismissListener {
    final MedicationPlanActivity activity;

    PlanPopupDismissListener(final MedicationPlanActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismiss() {
        this.activity.setBackgroundAlpha(1.0f);
    }
}
