/*
 * Sends the tapped row's id as a string to the adapter's itemListener through onDelete. Nothing
 * happens when no listener is set.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;


/**
 * 药房成员项点击事件监听器
 * 用于处理药房成员列表中每一项的点击事件，并把该项的ID回调给列表的监听者
 */
class PharmacyItemClickListener implements View.OnClickListener {
    final PharmacyPersonnelActivity.PharmacyAdapter holder;
    /**
     * Fixed when the listener is built, so the listener must be rebuilt whenever the row is bound
     * to a different item.
     */
    final int position;

    /**
     * 构造函数
     *
     * @param holder    药房成员列表适配器
     * @param position  点击项的位置
     */
    PharmacyItemClickListener(PharmacyPersonnelActivity.PharmacyAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * 点击事件处理方法
     *
     * @param v  被点击的视图
     */
    @Override
    public void onClick(View v) {
        // 检查回调接口是否为空，避免空指针异常
        if (holder.itemListener != null) {
            // 回调通知点击事件，传递点击项的ID
            holder.itemListener.onDelete(v, position, "" + holder.pharmacies.get(position).getId());
        }
    }
}
