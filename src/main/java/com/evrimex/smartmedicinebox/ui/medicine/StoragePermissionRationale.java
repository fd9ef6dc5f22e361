/*
 * AndPermission rationale that shows a dialog explaining storage is used to check for and download
 * updates and that refusing makes updates fail. Its two buttons pass the request executor to
 * PermissionExecuteListener and PermissionCancelListener.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

class StoragePermissionRationale implements com.yanzhenjie.permission.Rationale {
    final AddMedicineActivity activity;

    StoragePermissionRationale(AddMedicineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showRationale(Context context, List<String> list, com.yanzhenjie.permission.RequestExecutor request) {
        // The dialog is built on the activity, not on the context supplied by the library.
        new AlertDialog.Builder(activity)
                .setTitle("提示").setMessage("程序请求存储权限用于检查和下载更新，拒绝授权将导致更新失败！")
                .setPositiveButton("继续授权", new PermissionExecuteListener( this, request))
                .setNegativeButton("拒绝授权", new PermissionCancelListener( this, request))
                .create().show();
    }
}
