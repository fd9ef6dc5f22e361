/*
 * onDenied callback for MainActivity.requestPermissions. If
 * AndPermission.hasAlwaysDeniedPermission finds at least one permission in its fixed list
 * permanently refused, it shows a prompt whose positive button executes, and whose negative button
 * cancels, one shared SettingService.
 */
package com.evrimex.smartmedicinebox.ui.home;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

class PermissionCheckAction implements Action
{
    /**
     * Runs when permissions are denied. The settings prompt appears only if
     * AndPermission.hasAlwaysDeniedPermission reports a result for this fixed list, which ignores the list passed in.
     */
    public void onAction(List<String> list)
    {
        if(AndPermission.hasAlwaysDeniedPermission(activity, new String[] {
    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.REQUEST_INSTALL_PACKAGES"
}))
        {
            // One SettingService is created per prompt and handed to both button listeners. The
            // dialog reuses StorageRationaleHandler's title, message and button strings and is
            // built on the activity passed to the constructor.
            SettingService setting = AndPermission.permissionSetting(activity);
            (new AlertDialog.Builder(activity)).setTitle("\u63d0\u793a").setMessage("\u7a0b\u5e8f\u8bf7\u6c42\u5b58\u50a8\u6743\u9650\u7528\u4e8e\u68c0\u67e5\u548c\u4e0b\u8f7d\u66f4\u65b0\uff0c\u62d2\u7edd\u6388\u6743\u5c06\u5bfc\u81f4\u66f4\u65b0\u5931\u8d25\uff01").setPositiveButton("\u7ee7\u7eed\u6388\u6743", new ConfirmPermissionClickListener(this, setting)).setNegativeButton("\u62d2\u7edd\u6388\u6743", new CancelPermissionClickListener(this, setting)).create().show();
        }
    }

    PermissionCheckAction(MainActivity arg1)
    {
        activity = arg1;
    }

    final MainActivity activity;
}
