/*
 * Runs when AndPermission reports denied permissions in the add-medicine flow. If any of five
 * fixed permissions has been permanently denied, it shows a dialog explaining that storage access
 * is needed to check for and download updates. The user can then go to the settings screen or
 * decline.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

class StoragePermissionDeniedHandler implements com.yanzhenjie.permission.Action {
    final AddMedicineActivity activity;

    StoragePermissionDeniedHandler(AddMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> list) {
        // Permanently denied permissions can only be granted from the system settings screen
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(activity, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.REQUEST_INSTALL_PACKAGES")) {
            // Reached only when one of the five fixed permissions is always-denied, whether or not
            // it is in list. Otherwise nothing happens.
            com.yanzhenjie.permission.SettingService request = com.yanzhenjie.permission.AndPermission.permissionSetting(activity);
            // Both buttons share one setting request: confirming executes it and declining cancels
            // it.
            new AlertDialog.Builder(activity).setTitle("提示").setMessage("程序请求存储权限用于检查和下载更新，拒绝授权将导致更新失败！").setPositiveButton("继续授权", new RationaleConfirmListener(this, request)).setNegativeButton("拒绝授权", new RationaleCancelListener(this, request))
                    .create().show();
        }
    }
}
