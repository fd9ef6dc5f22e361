/*
 * Stand-in for Bugly's UpgradeStateListener (Bugly's upgrade checks go to its servers, which
 * can't be reached here): how an upgrade check reports. The stand-in Beta runs no check.
 */
package com.tencent.bugly.beta.upgrade;

public interface UpgradeStateListener {
    void onUpgradeFailed(boolean isManual);

    void onUpgradeSuccess(boolean isManual);

    void onUpgradeNoVersion(boolean isManual);

    void onUpgrading(boolean isManual);

    void onDownloadCompleted(boolean isManual);
}
