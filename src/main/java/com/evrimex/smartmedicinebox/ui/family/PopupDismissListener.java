/*
 * When the popup this is registered on closes, it sets the FamilyPersonnelActivity window back to
 * full opacity, alpha 1.0, through setWindowAlpha.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final FamilyPersonnelActivity activity;

    PopupDismissListener(FamilyPersonnelActivity factivity) {
        this.activity = factivity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1.0f);
    }
}
