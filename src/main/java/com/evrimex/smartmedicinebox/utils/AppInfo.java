package com.evrimex.smartmedicinebox.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evrimex.smartmedicinebox.AppLike;

import java.util.List;

/**
 * Facts about the app itself (version, agent, foreground state) and small helpers on its screens.
 */
public class AppInfo {

    /** Preference key of the font scale that every screen applies. */
    private static final String FONT_SCALE_KEY = "字体大小调整";

    /**
     * @return the installed version name, for example "1.2.0", or "" when it cannot be read
     */
    public static String getVersionName() {
        Context context = AppLike.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return the User-Agent sent to the server: app, version, Android release and phone model
     */
    public static String getUserAgent() {
        return "SmartMedicineBox/" + getVersionName() + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + ")";
    }

    /**
     * @return true while one of the app's screens is in front of the user
     */
    public static boolean isForeground() {
        ActivityManager manager = (ActivityManager) AppLike.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static int dip2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Saves the font scale of a level: 1 large (1.375, the app's large-text mode), 2 standard
     * (1.0), 3 small (0.875); the screens apply it when they are next created.
     */
    public static void setFontLevel(Context context, int level) {
        float scale = level == 1 ? 1.375f : level == 3 ? 0.875f : 1.0f;
        PreferenceUtils.put(context, FONT_SCALE_KEY, scale);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * @return true when WeChat is installed on the phone
     */
    public static boolean isWechatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
