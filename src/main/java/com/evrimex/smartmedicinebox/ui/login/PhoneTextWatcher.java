/*
 * Enables the gain_code button as the phone field is edited, so a code can be requested only for
 * an acceptable number.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils2;

class PhoneTextWatcher implements TextWatcher {
    final LoginActivity activity;
    PhoneTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // With no countryCode the text must pass StringUtils.isMobileNumber. After a code such as
        // "+852" is picked, any non-empty text is enough, and clearing the field disables the
        // button again.
        if (StringUtils2.isEmpty((CharSequence) this.activity.countryCode)) {
            if (StringUtils.isMobileNumber(editable.toString())) {
                this.activity.gain_code.setEnabled(true);
            } else {
                this.activity.gain_code.setEnabled(false);
            }
        } else if (editable.toString().length() != 0) {
            this.activity.gain_code.setEnabled(true);
        } else {
            this.activity.gain_code.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
