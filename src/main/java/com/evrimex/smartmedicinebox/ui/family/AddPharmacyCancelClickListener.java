package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

/**
 * 新增药房成员取消点击监听器
 * <p>
 * 实现时间选择器"取消"按钮的点击事件监听，负责在用户取消时间选择时
 * 关闭时间选择器，不保存用户的选择操作。
 * </p>
 */
class AddPharmacyCancelClickListener implements View.OnClickListener {
    /**
     * Cancel calls b() without j(), which is the only difference from the finish listener.
     * pickerView is read from owner.activity when the button is clicked.
     */
    final AddPharmacyCustomViewHandler owner;

    /**
     * 构造函数
     *
     * @param owner 拥有此监听器的自定义视图处理器实例，用于访问时间选择器
     */
    AddPharmacyCancelClickListener(AddPharmacyCustomViewHandler owner) {
        this.owner = owner;
    }

    /**
     * 点击事件处理方法
     * <p>
     * 当用户点击时间选择器的"取消"按钮时触发，执行取消操作：
     * 1. 调用时间选择器的b()方法关闭时间选择器，不保存用户的选择
     * </p>
     *
     * @param view 被点击的视图，这里是"取消"按钮
     */
    @Override
    public void onClick(View view) {
        // 关闭时间选择器，不保存用户的选择
        owner.activity.pickerView.dismiss();
    }
}
