/*
 * Stand-in for JPush's JPushMessageReceiver (the JPush Android SDK is served by no registry, and
 * the operation results it hands on come from JPush's servers). It is the receiver base the app
 * subclasses (push/MyJPushMessageReceiver); the stand-in JPushInterface answers no operation
 * through it, so its callbacks do nothing unless a subclass adds work.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
