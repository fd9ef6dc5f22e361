package com.evrimex.smartmedicinebox.ui.install;

import android.widget.PopupWindow;

class EmergencyDismissListener implements PopupWindow.OnDismissListener {
    final EmergencyActivity activity;

    EmergencyDismissListener(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
