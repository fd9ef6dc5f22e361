/*
 * Runnable that acts on a JPInfo message according to its type string, working directly on
 * MainActivity's fields. Type "7" plays a ringtone and shows the propelling dialog. Type "4" shows
 * the drug dialog. Types "8" and "10" switch fragments, and any other type does nothing.
 * getMsgType must be non-null when run is called.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.media.MediaPlayer;

import com.evrimex.smartmedicinebox.R;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.JPInfo;

/**
 * 根据消息类型分发到不同的弹窗 / 页面。
 */
class MessageDispatchTask implements Runnable {
    final JPInfo info;
    final MainActivity activity;

    MessageDispatchTask(MainActivity activity, JPInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {
        if (info.getMsgType().equals("7")) {
            // Any earlier player is stopped and released first, so the old ringtone ends and frees
            // its resources before the new one starts.
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.stop();
                activity.mediaPlayer.release();
                activity.mediaPlayer = null;
            }
            activity.mediaPlayer = MediaPlayer.create(activity, R.raw.ringtones);
            activity.mediaPlayer.setLooping(false);
            activity.mediaPlayer.start();
            // RingtoneCompletionListener frees the player after its single play-through ends.
            activity.mediaPlayer.setOnCompletionListener(new RingtoneCompletionListener(this));
            if (activity.boxDialog != null) {
                activity.boxDialog.dismiss();
            }
            activity.showPropellingDialog(info);
        } else if (info.getMsgType().equals("4")) {
            if (activity.drugDialog != null) {
                activity.drugDialog.dismiss();
            }
            activity.showDrugDialog(info);
        } else if (info.getMsgType().equals("8")) {
            if (activity.pharmacyFragment != null) {
                activity.switchFragment(2);
                activity.delayInit();
            }
        } else if (info.getMsgType().equals("10")) {
            if (activity.homeFragment != null) {
                activity.switchFragment(1);
            }
        }
    }
}
