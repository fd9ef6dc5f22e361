/*
 * Runs the resend countdown on AddMedicineActivity: each tick shows the remaining seconds in
 * tipView, and when time runs out the tip is hidden and the send button is enabled again.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class CodeCountDownTimer extends CountDownTimer {
    final AddMedicineActivity activity;
    final TextView tipView;
    final Button sendButton;
    CodeCountDownTimer(AddMedicineActivity activity, long millisInFuture, long countDownInterval, TextView tipView, Button sendButton) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.tipView = tipView;
        this.sendButton = sendButton;
    }

    @Override
    public void onFinish() {
        tipView.setVisibility(View.GONE);
        sendButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division gives whole seconds, e.g. 59999 ms left shows "59s".
        tipView.setText(millisUntilFinished / 1000 + "s");
        tipView.setVisibility(View.VISIBLE);
    }
}
