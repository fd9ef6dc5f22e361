/*
 * Reacts to edits of the phone field in two independent steps: it enables the get-code button only
 * while the text passes StringUtils.isPhoneNumber, then enables submit only when nickname, box
 * name and box number are non-empty, the phone is valid and codeView holds six characters.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrimex.smartmedicinebox.utils.StringUtils;

class PhoneTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    PhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        if (StringUtils.isPhoneNumber(s.toString())) {
            activity.gain_code.setEnabled(true);
        } else {
            activity.gain_code.setEnabled(false);
        }
        // The new text s is validated directly here, so the result reflects this edit without
        // reading it back from phoneView.
        if (activity.nameView.getText().length() > 0
                && activity.medicine_name.getText().length() > 0
                && activity.medicine_code.getText().length() > 0
                && StringUtils.isPhoneNumber(s.toString())
                && activity.codeView.getText().toString()
                .length() == 6) {

            activity.submit.setEnabled(true);
        } else {
            activity.submit.setEnabled(false);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

}
