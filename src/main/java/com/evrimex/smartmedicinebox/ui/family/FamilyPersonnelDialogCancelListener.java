package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * 成员操作对话框取消监听类
 * <p>
 * 实现View.OnClickListener接口，用于处理成员操作对话框中取消按钮的点击事件。
 * 当用户点击取消按钮时，该监听器关闭对话框，不执行任何操作。
 * </p>
 */
class FamilyPersonnelDialogCancelListener implements View.OnClickListener {
    final FamilyPersonnelActivity activity;
    final AlertDialog dialog;

    /**
     * 构造方法
     * <p>
     * 保存对所属Activity和对话框的引用，便于在点击事件中访问。
     * </p>
     *
     * @param activity 所属Activity引用
     * @param dialog   所属对话框引用
     */
    FamilyPersonnelDialogCancelListener(FamilyPersonnelActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * 点击事件处理方法
     * <p>
     * 当用户点击取消按钮时，关闭成员操作对话框。
     * </p>
     *
     * @param v 被点击的取消按钮
     */
    @Override
    public void onClick(View v) {
        // Cancel only closes the dialog. No presenter call is made, so the member list stays as it
        // is.
        dialog.dismiss();
    }
}
