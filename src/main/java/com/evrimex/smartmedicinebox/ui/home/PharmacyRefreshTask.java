/*
 * Runnable that reloads the activity's pharmacy list; pharmacyFragment must already exist when it
 * runs.
 */
package com.evrimex.smartmedicinebox.ui.home;

/**
 * 刷新在线药房页面的任务。
 */
class PharmacyRefreshTask implements Runnable {
    final MainActivity activity;

    PharmacyRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pharmacyFragment.loadPharmacyList();
    }
}
