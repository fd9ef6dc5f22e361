/*
 * Reports the install request's outcome as short toasts: success says installation is under way,
 * failure shows the exception text; nothing else is done in either case.
 */
package com.evrimex.smartmedicinebox.ui;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

class InstallResultListener implements InstallUtils.InstallCallback {

    final SplashActivity activity;

    @Override
    public void onFail(Exception e) {
        Toast.makeText(activity, "安装失败: " + e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        Toast.makeText(activity, "正在安装程序", Toast.LENGTH_SHORT).show();
    }

    InstallResultListener(SplashActivity a) {
        activity = a;
    }
}
