package com.evrimex.smartmedicinebox.upgrade;

import android.content.Context;
import android.content.Intent;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.skyeye.model.DevicePatch;
import com.evrimex.smartmedicinebox.skyeye.model.VersionInfo;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

/**
 * Follows Bugly's upgrade and hot-patch news: records what was received for the reports, and
 * restarts the app when a patch has been applied.
 */
public class UpgradeManager {

    private static UpgradeManager instance;

    /** The patch being received, recorded when it is applied. */
    DevicePatch patch;
    /** The new version found, recorded for the reports. */
    VersionInfo version;
    /** Also hears the patch news, when set. */
    BetaPatchListener listener;
    /** Hears whether a new version was found; by default it logs it. */
    UpgradeCallback callback = new UpgradeCallback() {
        @Override
        public void onVersionFound(UpgradeInfo info) {
            AppLike.log("new version found: " + info.versionName);
        }

        @Override
        public void onNoVersion() {
            AppLike.log("app is up to date");
        }
    };

    /** Hears the result of an upgrade check. */
    public interface UpgradeCallback {
        void onVersionFound(UpgradeInfo info);

        void onNoVersion();
    }

    private UpgradeManager() {
    }

    public static synchronized UpgradeManager getInstance() {
        if (instance == null) {
            instance = new UpgradeManager();
        }
        return instance;
    }

    public UpgradeStateListener getUpgradeStateListener() {
        return new UpgradeStateHandler(this);
    }

    public BetaPatchListener getBetaPatchListener() {
        return new PatchUpgradeListener(this);
    }

    /**
     * Closes every screen of the app.
     */
    void kill() {
        ActivityStack.finishAll();
    }

    /**
     * Starts the app again from its launcher screen in a fresh task.
     */
    void restartApplication() {
        Context context = AppLike.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
