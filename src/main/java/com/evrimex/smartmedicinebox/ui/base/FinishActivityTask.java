/*
 * Runnable posted by BaseActivity.finishDelayed that finishes the activity when it runs.
 */
package com.evrimex.smartmedicinebox.ui.base;

class FinishActivityTask implements Runnable {
    final BaseActivity activity;

    FinishActivityTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
