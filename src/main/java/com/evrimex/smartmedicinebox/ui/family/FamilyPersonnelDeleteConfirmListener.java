package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * 删除家庭成员确认监听器
 * <p>
 * 实现View.OnClickListener接口，用于处理删除家庭成员对话框中确认按钮的点击事件。
 * 当用户点击确认按钮时，该监听器通过presenter执行删除操作，并关闭对话框。
 * </p>
 */
class FamilyPersonnelDeleteConfirmListener implements View.OnClickListener {
    final FamilyPersonnelActivity activity;
    final String text;
    final AlertDialog dialog;

    /**
     * 构造方法
     * <p>
     * 保存对所属Activity、待删除成员信息和对话框的引用，便于在点击事件中访问。
     * </p>
     *
     * @param activity 所属Activity引用
     * @param text     待删除的成员信息
     * @param dialog   所属对话框引用
     */
    FamilyPersonnelDeleteConfirmListener(FamilyPersonnelActivity activity, String text, AlertDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    /**
     * 点击事件处理方法
     * <p>
     * 当用户点击确认按钮时执行以下操作：
     * <ol>
     *     <li>调用presenter的deleteFamily方法，传入待删除成员信息</li>
     *     <li>关闭删除家庭成员对话框</li>
     * </ol>
     * </p>
     *
     * @param v 被点击的确认按钮
     */
    @Override
    public void onClick(View v) {
        // text is passed to deleteFamily unchanged. The dialog closes right after the call without
        // waiting for a result, so the dialog itself shows nothing if the delete fails.
        activity.familyPresenter.deleteFamily(text);
        dialog.dismiss();
    }
}
