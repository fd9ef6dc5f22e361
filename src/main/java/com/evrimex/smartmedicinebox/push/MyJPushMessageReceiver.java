/*
 * Forwards JPush alias, tag-check, mobile-number and tag operation results to the
 * PushOperatorHelper singleton, then lets the JPushMessageReceiver base handle them. The helper
 * runs before super, so it sees each result first; the notification-settings check instead calls
 * super first and only logs isOn and source.
 */
package com.evrimex.smartmedicinebox.push;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.evrimex.smartmedicinebox.utils.PushOperatorHelper;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

/**
 * Helper and base class receive the same JPushMessage object.
 */
@Override
public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    PushOperatorHelper.getInstance().onAliasOperatorResult(context,jPushMessage);
    super.onAliasOperatorResult(context, jPushMessage);
}

@Override
public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    PushOperatorHelper.getInstance().onCheckTagOperatorResult(context,jPushMessage);
    super.onCheckTagOperatorResult(context, jPushMessage);
}

@Override
public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    PushOperatorHelper.getInstance().onMobileNumberOperatorResult(context,jPushMessage);
    super.onMobileNumberOperatorResult(context, jPushMessage);
}

@Override
public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    super.onNotificationSettingsCheck(context, isOn, source);
    Log.e("JPUSH", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
}


@Override
public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    PushOperatorHelper.getInstance().onTagOperatorResult(context,jPushMessage);
    super.onTagOperatorResult(context, jPushMessage);
}
    }
