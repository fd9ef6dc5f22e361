/*
 * Releases the activity's media player when the ringtone started by MessageDispatchTask finishes,
 * reaching the activity through that task's field.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.media.MediaPlayer;

/**
 * 铃声播放完成后的释放回调。
 */
class RingtoneCompletionListener implements MediaPlayer.OnCompletionListener {
    final MessageDispatchTask task;

    RingtoneCompletionListener(MessageDispatchTask task) {
        this.task = task;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        task.activity.releaseMediaPlayer();
    }
}
