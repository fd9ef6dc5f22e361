/*
 * When the edit screen's popup closes, the activity window is set back to alpha 1, which is fully
 * opaque.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.widget.PopupWindow;

class EditPlanDismissListener implements PopupWindow.OnDismissListener {

    private final EditPlanActivity activity;

    EditPlanDismissListener(EditPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
