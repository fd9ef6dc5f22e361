/*
 * Re-evaluates secret_free whenever the watched field changes. The button is enabled only if the
 * phone is valid, codeView holds exactly 4 characters and the watched text is non-empty. No
 * checkbox or invitation mode is consulted here.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils2;

class CodeTextWatcher implements TextWatcher {
    final LoginActivity activity;
    CodeTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Phone validity depends on countryCode: an empty one requires StringUtils.isMobileNumber,
        // while a selected code such as "+853" only requires non-empty text.
        if (StringUtils2.isEmpty((CharSequence) this.activity.countryCode)) {
            if (StringUtils.isMobileNumber(this.activity.phoneView.getText().toString()) && this.activity.codeView.getText().toString().length() == 4 && editable.toString().length() != 0) {
                this.activity.secret_free.setEnabled(true);
            } else {
                this.activity.secret_free.setEnabled(false);
            }
        } else if (this.activity.phoneView.getText().toString().length() != 0 && this.activity.codeView.getText().toString().length() == 4 && editable.toString().length() != 0) {
            this.activity.secret_free.setEnabled(true);
        } else {
            this.activity.secret_free.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
