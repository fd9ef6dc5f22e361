/*
 * Bugly patch listener that forwards each event to UpgradeManager's optional listener and records
 * patch details on the manager. When a patch arrives and the current upgrade info has updateType
 * 3, it builds a DevicePatch from device data, app version and feature text. When the patch
 * applies, it stamps the apply time, saves the record through ReportUploader and, if an activity
 * is on the ActivityStack, asks the user to restart.
 */
package com.evrimex.smartmedicinebox.upgrade;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.skyeye.model.DevicePatch;
import com.evrimex.smartmedicinebox.upload.ReportUploader;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.base.BaseActivity;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.DateUtils;
import com.evrimex.smartmedicinebox.utils.DeviceInfo;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;

class PatchUpgradeListener implements BetaPatchListener {
    final UpgradeManager upgradeManager;

    PatchUpgradeListener(UpgradeManager upgradeManager) {
        this.upgradeManager = upgradeManager;
    }

    @Override
    public void onPatchReceived(String path) {
        UpgradeInfo info = Beta.getUpgradeInfo();
        if (null != info && info.updateType == 3) {
            String feature = info.newFeature;
            DeviceUuidFactory uuidFactory = new DeviceUuidFactory(AppLike.getContext());
            // Stored on the manager so onApplySuccess can read it later. It stays null when no
            // matching upgrade info was present, and in that case nothing is saved.
            upgradeManager.patch = new DevicePatch(uuidFactory.getDeviceUuid(), DeviceInfo.getBrand(),
                    DeviceInfo.getDeviceModel(), AppInfo.getVersionName(), feature, DateUtils.getCurrentDateTime(), "");
        }
        // Each callback forwards only when a listener is registered on the manager, so the manager
        // may run without one.
        if (null != upgradeManager.listener)
            upgradeManager.listener.onPatchReceived(path);
    }

    @Override
    public void onDownloadReceived(long savedLength, long totalLength) {
        if (null != upgradeManager.listener)
            upgradeManager.listener.onDownloadReceived(savedLength, totalLength);
    }

    @Override
    public void onDownloadSuccess(String msg) {
        if (null != upgradeManager.listener)
            upgradeManager.listener.onDownloadSuccess(msg);
    }

    @Override
    public void onDownloadFailure(String msg) {
        if (null != upgradeManager.listener)
            upgradeManager.listener.onDownloadFailure(msg);
    }

    @Override
    public void onApplySuccess(String msg) {
        if (null != upgradeManager.patch) {
            upgradeManager.patch.setApplyPatchTime(DateUtils.getCurrentDateTime());
            // 保存补丁更新信息
            ReportUploader.savePatch(upgradeManager.patch);
        }
        BaseActivity activity = ActivityStack.peek();
        if (null != activity) {
            // 弹框提示重启生效
            new AlertDialog.Builder(activity)
                    .setTitle("更新提示")
                    .setMessage("App更新啦！重新启动应用即可生效：\n" + (upgradeManager.patch != null ? upgradeManager.patch.getNewFeature() : ""))
                    .setPositiveButton("立即重启", (dialog, which) -> {
                        // The restart choice calls the manager's kill and then restartApplication;
                        // the ignore button only closes the dialog.
                        upgradeManager.kill();
                        upgradeManager.restartApplication();
                    })
                    .setNegativeButton("忽略", null)
                    .create().show();
        }
        // Forwarding happens after the dialog is shown, and whether or not an activity was
        // available.
        if (null != upgradeManager.listener)
            upgradeManager.listener.onApplySuccess(msg);
    }

    @Override
    public void onApplyFailure(String msg) {
        if (null != upgradeManager.listener)
            upgradeManager.listener.onApplyFailure(msg);
    }

    @Override
    public void onPatchRollback() {
        if (null != upgradeManager.listener)
            upgradeManager.listener.onPatchRollback();
    }

}
