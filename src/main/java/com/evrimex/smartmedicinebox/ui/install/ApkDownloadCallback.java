/*
 * Shows an APK download's progress in a dialog owned by InstallActivity. Start and progress events
 * update the percentage and status texts. Success, cancel and failure all dismiss the dialog. Only
 * success goes on to the install-permission check.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrimex.smartmedicinebox.utils.InstallUtils;

class ApkDownloadCallback implements InstallUtils.DownloadCallback {
    final InstallActivity activity;
    final TextView progressText;
    final TextView statusText;
    final AlertDialog dialog;

    ApkDownloadCallback(InstallActivity activity, TextView progressText,
                        TextView statusText, AlertDialog dialog) {
        this.activity = activity;
        this.progressText = progressText;
        this.statusText = statusText;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(String path) {
        Log.i("BaseActivity", "InstallUtils---onComplete:" + path);
        // The path has to be stored before checkInstallPermission runs, because
        // InstallPermissionCallback reads it from the activity to install.
        this.activity.downloadUrl = path;
        this.progressText.setText("100%");
        this.statusText.setText("下载成功");
        this.dialog.dismiss();
        InstallUtils.checkInstallPermission(this.activity,
                new InstallPermissionCallback(this));
    }

    @Override
    public void onCancel() {
        Log.i("BaseActivity", "InstallUtils---cancle");
        this.statusText.setText("下载取消");
        this.dialog.dismiss();
    }

    @Override
    public void onLoading(long total, long current) {
        Log.i("BaseActivity", "InstallUtils----onLoading:" + "-----total:" + total
                + ",current:" + current);
        // Multiplying by 100 in long before dividing stops the integer result from falling to 0.
        // For example, current 512 and total 2048 give 51200 / 2048 = 25%.
        int progress = (int) (current * 100L / total);
        this.progressText.setText(progress + "%");
    }

    @Override
    public void onStart() {
        Log.i("BaseActivity", "InstallUtils---onStart");
        this.progressText.setText("0%");
        this.statusText.setText("正在下载...");
    }

    @Override
    public void onFail(Exception error) {
        Log.i("BaseActivity", "InstallUtils---onFail:" + error.getMessage());
        // Both the status text and the toast show the exception's toString, so the user sees its
        // type as well as its message.
        this.statusText.setText("下载失败:" + error.toString());//异常
        Toast.makeText(this.activity, "下载失败:" + error.toString(), Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
