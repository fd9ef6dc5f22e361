/*
 * Runnable posted by delayEnterApp; it calls enterApp once the delay ends.
 */
package com.evrimex.smartmedicinebox.ui;

class NextPageRunnable implements Runnable {
    final SplashActivity activity;

    @Override
    public void run() {
        activity.enterApp();
    }

    NextPageRunnable(SplashActivity a) {
        activity = a;
    }
}
