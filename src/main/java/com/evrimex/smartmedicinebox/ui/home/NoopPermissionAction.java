/*
 * onGranted callback for MainActivity.requestPermissions that does nothing, so a full grant
 * triggers no further action.
 */
package com.evrimex.smartmedicinebox.ui.home;

import com.yanzhenjie.permission.Action;

import java.util.List;

class NoopPermissionAction implements Action
{

    NoopPermissionAction(MainActivity arg1)
    {
        activity = arg1;
    }

    public void onAction(List<String> list)
    {
    }

    final MainActivity activity;
}
