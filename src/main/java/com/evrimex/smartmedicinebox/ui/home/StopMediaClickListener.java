/*
 * Confirm-button handler of the propelling dialog that releases MainActivity's MediaPlayer first
 * and then dismisses boxDialog.
 */
package com.evrimex.smartmedicinebox.ui.home;

import android.view.View;

class StopMediaClickListener implements View.OnClickListener
{

    StopMediaClickListener(MainActivity arg1)
    {
        activity = arg1;
    }

    public void onClick(View view)
    {
        activity.releaseMediaPlayer();
        activity.boxDialog.dismiss();
    }

    final MainActivity activity;
}
