/*
 * Positive-button handler for PermissionCheckAction's dialog. A click calls execute on the
 * SettingService, which in AndPermission opens the app's permission settings screen.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.content.DialogInterface;

import com.yanzhenjie.permission.SettingService;

class ConfirmPermissionClickListener implements DialogInterface.OnClickListener
{

    ConfirmPermissionClickListener(PermissionCheckAction arg1, SettingService setting)
    {
        outer = arg1;
        request = setting;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        request.execute();
    }

    final SettingService request;
    final PermissionCheckAction outer;
}
