/*
 * Stand-in for Tencent push's XGPushConfig (TPNS is served by no registry, and its work needs
 * Tencent's servers). The vendor channels (Xiaomi, Meizu, OPPO) it configures don't exist here,
 * so their keys are only noted; debug mode makes the stand-in log what it delivers.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

public class XGPushConfig {
    static boolean debug;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static void setMiPushAppId(Context context, String appId) {
        note("MiPush app id", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        note("MiPush app key", appKey);
    }

    public static void setMzPushAppId(Context context, String appId) {
        note("Meizu push app id", appId);
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        note("Meizu push app key", appKey);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        note("OPPO push app id", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        note("OPPO push app key", appKey);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        note("vendor channels", String.valueOf(enable));
    }

    private static void note(String what, String value) {
        if (debug) {
            Log.d("XGPush", what + ": " + value + " (no vendor channel in the stand-in)");
        }
    }
}
