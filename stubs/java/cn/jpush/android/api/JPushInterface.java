/*
 * Stand-in for JPush's JPushInterface (the JPush Android SDK is served by no registry, and its
 * work needs JPush's servers). It keeps the alias and the stopped state in memory, and in place
 * of JPush's servers offers one way to push:
 *
 *     JPushInterface.deliver(context, "cn.jpush.android.intent.MESSAGE_RECEIVED", extras)
 *
 * sends the broadcast with that cn.jpush.android.intent.* action and those extras (the keys
 * push/JPushReceiver reads: cn.jpush.android.MESSAGE, cn.jpush.android.EXTRA,
 * cn.jpush.android.NOTIFICATION_ID, cn.jpush.android.REGISTRATION_ID,
 * cn.jpush.android.CONNECTION_CHANGE) to the app's own receivers, as JPush does, unless push has
 * been stopped; it returns whether it was sent. A test or the app's start calls it.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static volatile boolean stopped;
    private static volatile String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        Log.d(TAG, "alias set to " + alias + " (sequence " + sequence + ")");
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        Log.d(TAG, "alias deleted (sequence " + sequence + ")");
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    /** Pushes one broadcast to the app's receivers, as JPush would; nothing is sent while stopped. */
    public static boolean deliver(Context context, String action, Bundle extras) {
        if (stopped) {
            Log.d(TAG, "push stopped, dropped " + action);
            return false;
        }
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
        Log.d(TAG, "delivered " + action + " to alias " + alias);
        return true;
    }
}
