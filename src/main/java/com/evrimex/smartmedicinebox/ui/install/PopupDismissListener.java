package com.evrimex.smartmedicinebox.ui.install;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final EmergencyActivity activity;

    PopupDismissListener(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
