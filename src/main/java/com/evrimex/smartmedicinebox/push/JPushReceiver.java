/*
 * Handles JPush broadcasts by their action string: registration and connection changes are only
 * logged, custom messages and arriving notifications are parsed from JSON into a JPInfo and
 * dispatched by msgType, and an opened notification launches TidingsActvity. Dispatch passes a new
 * Medicinebox to the default EventBus's postSticky for type 9, and for types 4, 7, 8 and 10 brings
 * MainActivity forward and then passes the JPInfo itself to postSticky. Every branch runs inside one try,
 * so failures are logged rather than thrown out of onReceive.
 */
package com.evrimex.smartmedicinebox.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.JPInfo;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.Medicinebox;
import com.evrimex.smartmedicinebox.ui.tidings.TidingsActvity;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import debug.log.core.LogPrinter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "jpush";
    @Subscribe
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extras Bundle makes the first bundle read throw a NullPointerException, and
        // malformed JSON makes Gson throw; both end in the catch below.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogPrinter.log(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + message);
                // Custom messages only act on msgType 9; any other type is parsed and then
                // ignored.
                if (!StringUtils.isEmpty((CharSequence) message)) {
                    JPInfo jpushInfo = new Gson().fromJson(message, JPInfo.class);
                    if (jpushInfo != null && !StringUtils.isEmpty((CharSequence) jpushInfo.getMsgType())) {
                        if (jpushInfo.getMsgType().equals("9")) {
                            Medicinebox info = new Medicinebox();
                            EventBus.getDefault().postSticky(info);
                        }
                    }
                }
            }   else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                    // Here the JSON comes from the EXTRA field, not from the message text as in
                    // the custom-message branch.
                    int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                    String extra = bundle.getString("cn.jpush.android.EXTRA");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                if (!StringUtils.isEmpty((CharSequence) extra)) {
                    JPInfo jpushInfo = new Gson().fromJson(extra, JPInfo.class);
                    if (jpushInfo != null && !StringUtils.isEmpty((CharSequence) jpushInfo.getMsgType())) {
                        if (jpushInfo.getMsgType().equals("9")) {
                            Medicinebox info = new Medicinebox();
                            EventBus.getDefault().postSticky(info);
                        } else if (jpushInfo.getMsgType().equals("7") || jpushInfo.getMsgType().equals("4")
                                || jpushInfo.getMsgType().equals("8") || jpushInfo.getMsgType().equals("10")) {
                            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's Context is
                            // not an Activity, and CLEAR_TOP reuses an existing MainActivity by
                            // clearing activities above it; the activity is started before the
                            // JPInfo reaches the bus.
                            Intent intent2 = new Intent(context, MainActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent2);
                            EventBus.getDefault().postSticky(jpushInfo);
                        }
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

                // The message is read only for the log; TidingsActvity opens whatever the
                // notification contains.
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + message);

                Intent intent3 = new Intent(context, TidingsActvity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent3);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Catching Exception keeps one bad push from crashing the receiver; the error is only
            // logged.
            Log.e(TAG, "onReceive: ", e);
        }
    }
}
