/*
 * Rationale that AndPermission shows when a refused permission is requested again. Its dialog's
 * buttons continue or cancel the paused request through the given RequestExecutor.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

class StorageRationaleHandler implements Rationale
{
    /**
     * The dialog is built on the stored activity rather than the context argument, and the list is
     * unused, so the text is the same whatever permissions are pending.
     */
    public void showRationale(Context context, List<String> list, RequestExecutor executor)
    {
        (new AlertDialog.Builder(activity)).setTitle("\u63d0\u793a").setMessage("\u7a0b\u5e8f\u8bf7\u6c42\u5b58\u50a8\u6743\u9650\u7528\u4e8e\u68c0\u67e5\u548c\u4e0b\u8f7d\u66f4\u65b0\uff0c\u62d2\u7edd\u6388\u6743\u5c06\u5bfc\u81f4\u66f4\u65b0\u5931\u8d25\uff01").setPositiveButton("\u7ee7\u7eed\u6388\u6743", new ConfirmRequestClickListener(this, executor)).setNegativeButton("\u62d2\u7edd\u6388\u6743", new CancelRequestClickListener(this, executor)).create().show();
    }

    StorageRationaleHandler(MainActivity arg1)
    {
        activity = arg1;
    }

    final MainActivity activity;
}
