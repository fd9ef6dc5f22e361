package com.evrimex.smartmedicinebox.ui.family;

/**
 * FamilyListActivity 回调接口的实现，不含任何方法体
 */
class FamilyListCallbackImpl implements FamilyListActivity.ItemClickCallback {
    /**
     * This class only holds the activity. No ItemClickCallback method is overridden here.
     */
    final FamilyListActivity activity;

    /**
     * 构造方法
     * <p>
     * 保存对所属Activity的引用。
     * </p>
     * @param activity 所属Activity引用
     */
    FamilyListCallbackImpl(FamilyListActivity activity) {
        this.activity = activity;
    }
}
