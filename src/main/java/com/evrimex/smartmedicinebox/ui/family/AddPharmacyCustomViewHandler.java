/*
 * Wires the picker's custom layout so that both buttons act on the activity's pickerView. Each
 * listener gets this handler and reaches the picker through its activity field. "Finish" calls
 * returnData before dismiss, and "Cancel" only dismisses.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;
import android.widget.TextView;

import com.evrimex.smartmedicinebox.R;

/**
 * 新增药房成员自定义视图处理器
 * <p>
 * 实现时间选择器自定义布局的初始化和事件监听器设置，负责处理
 * "完成"和"取消"按钮点击事件。
 * </p>
 */
class AddPharmacyCustomViewHandler implements com.bigkoo.pickerview.listener.CustomListener {
    /**
     * Both button listeners read activity.pickerView through this field, so the picker must
     * already be stored on the activity when a button is clicked.
     */
    final AddPharmacyPersonnelActivity activity;

    /**
     * 构造函数
     *
     * @param activity 调用该处理器的AddPharmacyPersonnelActivity实例
     */
    AddPharmacyCustomViewHandler(AddPharmacyPersonnelActivity activity) {
        this.activity = activity;
    }

    /**
     * 初始化自定义视图并设置事件监听器
     * <p>
     * 获取时间选择器自定义布局中的按钮视图，并为它们设置点击事件监听器：
     * 1. "完成"按钮：确认用户选择的日期并关闭时间选择器
     * 2. "取消"按钮：关闭时间选择器，不保存选择的日期
     * </p>
     *
     * @param view 时间选择器的自定义布局视图
     */
    @Override
    public void customLayout(View view) {
        // 获取"完成"按钮视图
        TextView tv_finish = (TextView) view.findViewById(R.id.tv_finish);
        // 获取"取消"按钮视图
        TextView iv_cancel = (TextView) view.findViewById(R.id.iv_cancel);

        // 为"完成"按钮设置点击事件监听器
        tv_finish.setOnClickListener(new AddPharmacyFinishClickListener(this));
        // 为"取消"按钮设置点击事件监听器
        iv_cancel.setOnClickListener(new AddPharmacyCancelClickListener(this));
    }
}
