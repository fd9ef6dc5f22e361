/*
 * Stand-in for Bugly's Beta (the Bugly AAR is served but checks upgrades and hot-fix patches
 * against Tencent's Bugly servers, which can't be reached here). It takes the app's settings and
 * listeners and answers as with no upgrade pending: getUpgradeInfo() is null, and no download or
 * patch is ever started, so the listeners are never called. A test can play Bugly's part: set
 * upgradeInfo (what getUpgradeInfo() answers) and call the listeners the app handed over.
 */
package com.tencent.bugly.beta;

import android.util.Log;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;

public class Beta {
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static long upgradeCheckPeriod;
    public static int largeIconId;
    public static int smallIconId;
    public static File storageDir;
    public static boolean showInterruptedStrategy;
    public static UpgradeStateListener upgradeStateListener;
    public static DownloadListener downloadListener;
    public static boolean canAutoDownloadPatch;
    public static boolean canAutoPatch;
    public static boolean enableHotfix;
    public static boolean canNotifyUserRestart;
    public static BetaPatchListener betaPatchListener;
    /** The upgrade or patch that Bugly found; none unless a test sets one. */
    public static UpgradeInfo upgradeInfo;

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static void installApk(File apk) {
        Log.w("Beta", "no upgrade is installed by the stand-in: " + apk);
    }
}
