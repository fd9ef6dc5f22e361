package com.evrimex.smartmedicinebox.ui.register;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.evrimex.smartmedicinebox.R;

/**
 * Countdown driving the gain_code button while a verification code is pending; the button stays
 * disabled on every tick and is re-enabled only when the countdown finishes.
 */
class ResendCodeTimer extends CountDownTimer {
    final RegisterActivity activity;

    ResendCodeTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        activity.gain_code.setEnabled(true);
        activity.gain_code.setText("重新发送");
    }

    /**
     * i is the remaining milliseconds; integer division truncates, so 59999 ms shows as 59
     * seconds.
     */
    public void onTick(long i) {
        long sec = i / 1000;
        // Highlight the seconds digits of the hint; two digits while ten or more seconds remain
        int foregroundEndIndex = 2;
        // sec counts the seconds remaining, so the span width follows
        // the number of digits of sec.
        if (sec >= 10) foregroundEndIndex = 3;
        String source = String.format(activity.getResources().getString(R.string.count_down_hint), sec);
        SpannableString sp = new SpannableString(source);
        // The red span starts at index 1 of the formatted hint, so the hint string must hold the
        // seconds value starting at that position.
        sp.setSpan(new ForegroundColorSpan(Color.RED), 1, foregroundEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        activity.gain_code.setText(sp);
        activity.gain_code.setEnabled(false);
    }
}
