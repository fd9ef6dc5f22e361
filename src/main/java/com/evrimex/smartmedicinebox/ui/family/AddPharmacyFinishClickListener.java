package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

/**
 * 新增药房成员完成点击监听器
 * <p>
 * 实现时间选择器"完成"按钮的点击事件监听，负责在用户完成时间选择后
 * 确认选择并关闭时间选择器。
 * </p>
 */
class AddPharmacyFinishClickListener implements View.OnClickListener {
    /**
     * The picker is reached through owner.activity when the button is clicked, so pickerView must
     * already be assigned on the activity before the custom layout's buttons can be pressed.
     */
    final AddPharmacyCustomViewHandler owner;

    /**
     * 构造函数
     *
     * @param owner 拥有此监听器的自定义视图处理器实例，用于访问时间选择器
     */
    AddPharmacyFinishClickListener(AddPharmacyCustomViewHandler owner) {
        this.owner = owner;
    }

    /**
     * 点击事件处理方法
     * <p>
     * 当用户点击时间选择器的"完成"按钮时触发：
     * 1. 调用时间选择器的j()方法确认选择
     * 2. 调用时间选择器的b()方法关闭时间选择器
     * </p>
     *
     * @param view 被点击的视图，这里是"完成"按钮
     */
    @Override
    public void onClick(View view) {
        // 确认用户的选择
        owner.activity.pickerView.returnData();
        // 关闭时间选择器
        owner.activity.pickerView.dismiss();
    }
}
