/*
 * Stand-in for JShare's JShareInterface (JShare is served by no registry, and sharing needs
 * WeChat, which can't be reached here). init keeps the platforms its PlatformConfig enables;
 * share to one of them logs what would be shared and calls the listener's onComplete on the main
 * thread with that platform and action 9 (a share); any other platform gets onError.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JShareInterface {
    private static final String TAG = "JShare";
    private static final int ACTION_SHARE = 9;
    private static final List<String> platforms = new ArrayList<>();
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context, PlatformConfig config) {
        platforms.clear();
        platforms.addAll(config.platforms);
    }

    public static List<String> getPlatformList() {
        return new ArrayList<>(platforms);
    }

    public static void share(String name, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(name);
        boolean known = platforms.contains(name);
        if (debug) {
            Log.d(TAG, "share to " + name + ": " + params);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (known) {
                listener.onComplete(platform, ACTION_SHARE, new HashMap<>());
            } else {
                listener.onError(platform, ACTION_SHARE, -1, new IllegalArgumentException("platform not configured: " + name));
            }
        });
    }
}
