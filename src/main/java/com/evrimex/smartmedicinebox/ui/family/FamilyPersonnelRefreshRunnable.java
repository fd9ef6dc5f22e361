package com.evrimex.smartmedicinebox.ui.family;

import com.evrimex.smartmedicinebox.utils.UserUtils;

/**
 * 家庭成员信息刷新任务
 * <p>
 * 实现Runnable接口，运行时通过presenter重新获取当前用户的家庭成员列表。
 * </p>
 */
class FamilyPersonnelRefreshRunnable implements Runnable {
    final FamilyPersonnelActivity activity;

    /**
     * 构造方法
     * <p>
     * 保存对所属Activity的引用，便于在任务中访问。
     * </p>
     *
     * @param activity 所属Activity引用
     */
    FamilyPersonnelRefreshRunnable(FamilyPersonnelActivity activity) {
        this.activity = activity;
    }

    /**
     * 任务执行方法
     * <p>
     * 调用presenter的fetchHomeFamily方法，传入当前用户标识，获取家庭成员信息。
     * </p>
     */
    @Override
    public void run() {
        // The user id is read from UserUtils each time the task runs, not when it is created, so a
        // reposted runnable queries whoever is the current user at that moment.
        activity.familyPresenter.fetchHomeFamily(UserUtils.getUserId());
    }
}
