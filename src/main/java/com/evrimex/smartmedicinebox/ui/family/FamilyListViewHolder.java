package com.evrimex.smartmedicinebox.ui.family;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 家庭列表适配器使用的ViewHolder
 */
class FamilyListViewHolder extends RecyclerView.ViewHolder {
    final FamilyListActivity.FamilyListAdapter adapter;

    /**
     * 构造方法
     * <p>
     * 保存对所属适配器的引用，并把列表项视图传递给父类。
     * </p>
     * @param adapter 所属适配器引用
     * @param itemView 列表项视图
     */
    FamilyListViewHolder(FamilyListActivity.FamilyListAdapter adapter, View itemView) {
        // The item view must go to the superclass constructor first. The adapter reference is only
        // stored here.
        super(itemView);
        this.adapter = adapter;
    }
}
