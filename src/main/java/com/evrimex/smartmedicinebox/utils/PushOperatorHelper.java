package com.evrimex.smartmedicinebox.utils;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the JPush alias, tag and mobile-number operations and logs them.
 */
public class PushOperatorHelper {

    private static final String TAG = "JPUSH";
    private static PushOperatorHelper instance;

    public static synchronized PushOperatorHelper getInstance() {
        if (instance == null) {
            instance = new PushOperatorHelper();
        }
        return instance;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "[onAliasOperatorResult] " + message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "[onCheckTagOperatorResult] " + message);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "[onMobileNumberOperatorResult] " + message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        Log.i(TAG, "[onTagOperatorResult] " + message);
    }
}
