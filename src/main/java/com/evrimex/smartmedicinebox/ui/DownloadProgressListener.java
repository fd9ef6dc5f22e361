/*
 * Drives the download progress dialog from InstallUtils download callbacks: start resets it to 0%,
 * loading updates the ring and the percent text, and completion, failure or cancel close the
 * dialog. On completion it stores the APK path on the activity, then asks InstallUtils whether
 * installing from unknown sources is allowed, handing the answer to UnknownSourcesCallback, which
 * installs from that stored path.
 */
package com.evrimex.smartmedicinebox.ui;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.ui.base.CompletedView;
import com.evrimex.smartmedicinebox.utils.InstallUtils;

import org.greenrobot.eventbus.EventBus;

class DownloadProgressListener implements InstallUtils.DownloadCallback {
    final SplashActivity activity;
    final TextView percentText;
    final TextView statusText;
    final CompletedView progressView;
    final AlertDialog dialog;

    @Override
    public void onComplete(String apkFilePath) {
        Log.i(EventBus.TAG, "InstallUtils---onComplete:" + apkFilePath);
        // Stored before the permission check because UnknownSourcesCallback and
        // InstallPermissionCallback read the path from the activity, not from this callback.
        activity.apkFilePath = apkFilePath;
        percentText.setText("100%");
        progressView.setProgress(100);
        statusText.setText("下载完成");
        dialog.dismiss();

        InstallUtils.checkInstallPermission(activity, new UnknownSourcesCallback(this));

    }

    @Override
    public void onStart() {
        Log.i(EventBus.TAG, "InstallUtils---onStart");
        percentText.setText("0%");
        statusText.setText("下载中...");
        progressView.setProgress(0);

    }

    @Override
    public void onLoading(long total, long current) {
        Log.i(EventBus.TAG, "InstallUtils----onLoading:---" + "--total:" + total + ",current:" + current);
        // Multiplying before dividing keeps the percentage exact in long arithmetic: 512 of 2048
        // bytes gives 51200 / 2048 = 25. A total of 0 throws ArithmeticException here.
        int progress = (int) (current * 100 / total);
        progressView.setProgress(progress);
        percentText.setText(progress + "%");
    }

    @Override
    public void onFail(Exception e) {
        Log.i(EventBus.TAG, "InstallUtils---onFail:" + e.getMessage());
        statusText.setText("下载失败:" + e.toString());
        Toast.makeText(activity, "下载失败:" + e.toString(), Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        Log.i(EventBus.TAG, "InstallUtils---cancle");
        statusText.setText("下载取消");
        dialog.dismiss();
    }

    DownloadProgressListener(SplashActivity a, TextView t, TextView t1,
                             CompletedView p, AlertDialog a1) {
        activity = a;
        percentText = t;
        statusText = t1;
        progressView = p;
        dialog = a1;
    }
}
