/*
 * Stand-in for Bugly's CrashReport (the Bugly AAR is served but uploads crash reports to
 * Tencent's Bugly servers, which can't be reached here). Reports are logged locally, with
 * android.util.Log under the tag "CrashReport", together with the user id and app version set.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String appVersion;
    private static String userId;

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        appVersion = strategy != null ? strategy.appVersion : null;
        Log.i(TAG, "crash reports for " + appId + " are logged here, not uploaded");
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception (user " + userId + ", version " + appVersion + ")", throwable);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** Settings for the reports; the stand-in keeps only the app version. */
    public static class UserStrategy {
        String appVersion;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean upload) {
            return this;
        }

        public UserStrategy setAppVersion(String version) {
            this.appVersion = version;
            return this;
        }
    }
}
