/*
 * Posted for later; when run it asks PeaceBellActivity's presenter to reload the current user's
 * medicine boxes.
 */
package com.evrimex.smartmedicinebox.ui.install;

import com.evrimex.smartmedicinebox.utils.UserUtils;

class DelayedRefreshTask implements Runnable {
    final PeaceBellActivity activity;

    DelayedRefreshTask(PeaceBellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bellPresenter.loadHomeDetails(UserUtils.getUserId());
    }
}
