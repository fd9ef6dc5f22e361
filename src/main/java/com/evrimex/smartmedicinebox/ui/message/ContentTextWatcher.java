package com.evrimex.smartmedicinebox.ui.message;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the feedback counter in step with the text, as "n/100"; ClearContentListener resets it to
 * "0/100".
 */
class ContentTextWatcher implements TextWatcher {
    final AddMessageActivity activity;

    ContentTextWatcher(AddMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.txt_sun.setText(s.length() + "/100");
    }
}
