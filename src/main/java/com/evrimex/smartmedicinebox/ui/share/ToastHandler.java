package com.evrimex.smartmedicinebox.ui.share;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 分享结果提示
 */
class ToastHandler extends Handler {
    /**
     * The result text comes in msg.obj, which PlatformActionListener always sets to a String.
     */
    final ShareInvitationActivity activity;

    ToastHandler(ShareInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String str = (String) msg.obj;
        Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
        // Dismisses only if the dialog exists and is showing, so a result without a dialog just
        // toasts.
        if (activity.progressDialog2 != null && activity.progressDialog2.isShowing()) {
            activity.progressDialog2.dismiss();
        }
    }
}
