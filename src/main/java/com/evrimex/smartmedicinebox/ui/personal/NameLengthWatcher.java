package com.evrimex.smartmedicinebox.ui.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the nickname dialog's counter in step with edits, as "n/16" (the input is capped at 16
 * characters).
 */
class NameLengthWatcher implements TextWatcher {
    final PersonalDatumActivity activity;
    final TextView counter;

    NameLengthWatcher(PersonalDatumActivity activity, TextView counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        counter.setText(s.length() + "/" + 16);
    }
}
