/*
 * Turns each JShare result callback (cancel, complete, error) into a Message whose obj is a
 * String, posted to the activity's handler.
 */
package com.evrimex.smartmedicinebox.ui.share;

import android.os.Message;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;

import java.util.HashMap;

class PlatformActionListener implements PlatActionListener {
    final ShareInvitationActivity activity;

    PlatformActionListener(ShareInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Posting through the handler moves the toast and dialog dismissal onto the handler's
        // looper thread; the null check skips reporting when no handler exists.
        if (this.activity.handler != null) {
            Message obtainMessage = this.activity.handler.obtainMessage();
            obtainMessage.obj = "分享取消";
            this.activity.handler.sendMessage(obtainMessage);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (this.activity.handler != null) {
            Message obtainMessage = this.activity.handler.obtainMessage();
            obtainMessage.obj = "分享成功";
            this.activity.handler.sendMessage(obtainMessage);
        }
    }

    @Override
    public void onError(Platform platform, int i, int i2, Throwable th) {
        if (this.activity.handler != null) {
            Message obtainMessage = this.activity.handler.obtainMessage();
            // Appends the throwable's message and the second error code i2, so the toast shows
            // both.
            obtainMessage.obj = "分享失败:" + th.getMessage() + "---" + i2;
            this.activity.handler.sendMessage(obtainMessage);
        }
    }
}
