/*
 * Bugly upgrade-state listener that reports results to UpgradeManager's callback. It calls
 * onNoVersion when there is no upgrade info or on an explicit no-version event; otherwise it calls
 * onVersionFound with the info. For updateType 1 it first fills a VersionInfo on the manager with
 * device model, brand, version, feature, time and device id, and saves it through ReportUploader.
 * The download-completed, success and failure events are ignored.
 */
package com.evrimex.smartmedicinebox.upgrade;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.skyeye.model.VersionInfo;
import com.evrimex.smartmedicinebox.upload.ReportUploader;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.DeviceInfo;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

class UpgradeStateHandler implements UpgradeStateListener {
    final UpgradeManager upgradeManager;

    UpgradeStateHandler(UpgradeManager upgradeManager) {
        this.upgradeManager = upgradeManager;
    }

    @Override
    public void onUpgrading(boolean isManual) {
        UpgradeInfo info = Beta.getUpgradeInfo();
        if (null == info) {
            AppLike.log("no new version");
            // Unlike PatchUpgradeListener, the callback is used without a null check, so it must
            // be set before Bugly delivers events.
            upgradeManager.callback.onNoVersion();
            return;
        }
        AppLike.log("there has a new version: " + info.versionName);

        /** 更新类型为 1 时初始化版本更新对象 */
        if (info.updateType == 1) {
            upgradeManager.version = new VersionInfo();
            upgradeManager.version.setModel(DeviceInfo.getDeviceModel());
            upgradeManager.version.setBand(DeviceInfo.getBrand());
            upgradeManager.version.setNewVersion(info.versionName);
            upgradeManager.version.setReceivedTime(DateUtils.getCurrentDateTime());
            upgradeManager.version.setDeviceId(new DeviceUuidFactory(AppLike.getContext()).getDeviceUuid());
            upgradeManager.version.setNewFeature(info.newFeature);
            // 保存版本更新信息
            ReportUploader.saveVersion(upgradeManager.version);
        }
        // Reached for every non-null info, whatever its update type.
        upgradeManager.callback.onVersionFound(info);
    }

    @Override
    public void onDownloadCompleted(boolean isManual) {
    }

    @Override
    public void onUpgradeSuccess(boolean isManual) {
    }

    @Override
    public void onUpgradeFailed(boolean isManual) {

    }

    @Override
    public void onUpgradeNoVersion(boolean isManual) {
        AppLike.log("no new versions");
        upgradeManager.callback.onNoVersion();
    }
}
