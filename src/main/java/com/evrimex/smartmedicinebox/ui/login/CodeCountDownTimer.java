/*
 * Drives the countdown on the verification-code button: each tick shows the remaining seconds with
 * the number colored red and keeps gain_code disabled, and finishing re-enables it with the retry
 * label.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.evrimex.smartmedicinebox.R;

class CodeCountDownTimer extends CountDownTimer {
    final LoginActivity activity;
    CodeCountDownTimer(LoginActivity loginActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = loginActivity;
    }

    @Override
    public void onFinish() {
        this.activity.gain_code.setEnabled(true);
        this.activity.gain_code.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms shows 59 and 9800 ms shows 9.
        long seconds = millisUntilFinished / 1000;
        // The red span starts at index 1 and covers two characters for 10 seconds or more, one
        // character below that; 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        int spanEnd = seconds >= 10 ? 3 : 2;
        String hint = String.format(this.activity.getResources().getString(R.string.count_down_hint), Long.valueOf(seconds));
        SpannableString spannableString = new SpannableString(hint);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 1, spanEnd, 17);
        this.activity.gain_code.setText(spannableString);
        this.activity.gain_code.setEnabled(false);
    }
}
