/*
 * Recomputes whether secret_free is enabled each time the watched field changes, treating its text
 * as the entered code. The button is enabled only when all of these hold: the phone passes its
 * check, the watched text is exactly 4 characters, the relevant checkbox is ticked and the
 * invitation rule is met. Every path ends in a setEnabled call, so the button state follows each
 * edit.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils2;

class AgreementTextWatcher implements TextWatcher {
    final LoginActivity activity;
    AgreementTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // At font scale 1.375 the checkbox field is read, and any other scale reads checkbox1.
        // 1.375 is exactly representable in binary floating point, so the literal itself adds no
        // rounding to this equality test.
        if (this.activity.fontScale == 1.375d) {
            // An empty countryCode means the phone must pass StringUtils.isMobileNumber. Once a
            // code such as "+852" is set, any non-empty phone text is accepted instead.
            if (StringUtils2.isEmpty((CharSequence) this.activity.countryCode)) {
                if (StringUtils.isMobileNumber(this.activity.phoneView.getText().toString()) && editable.toString().length() == 4 && this.activity.checkbox.isChecked()) {
                    // invitationMode 0 needs no invitation code, and any other mode requires
                    // invitation_code to be non-empty. For example, mode 1 with an empty
                    // invitation field keeps the button disabled even when phone, code and
                    // checkbox are fine.
                    if (this.activity.invitationMode == 0) {
                        this.activity.secret_free.setEnabled(true);
                    } else if (this.activity.invitation_code.getText().length() != 0) {
                        this.activity.secret_free.setEnabled(true);
                    } else {
                        this.activity.secret_free.setEnabled(false);
                    }
                } else {
                    this.activity.secret_free.setEnabled(false);
                }
            } else if (this.activity.phoneView.getText().toString().length() != 0 && editable.toString().length() == 4 && this.activity.checkbox.isChecked()) {
                if (this.activity.invitationMode == 0) {
                    this.activity.secret_free.setEnabled(true);
                } else if (this.activity.invitation_code.getText().length() != 0) {
                    this.activity.secret_free.setEnabled(true);
                } else {
                    this.activity.secret_free.setEnabled(false);
                }
            } else {
                this.activity.secret_free.setEnabled(false);
            }
        } else if (StringUtils2.isEmpty((CharSequence) this.activity.countryCode)) {
            // Same rules as the branch above, but the checkbox state comes from checkbox1.
            if (StringUtils.isMobileNumber(this.activity.phoneView.getText().toString()) && editable.toString().length() == 4 && this.activity.checkbox1.isChecked()) {
                if (this.activity.invitationMode == 0) {
                    this.activity.secret_free.setEnabled(true);
                } else if (this.activity.invitation_code.getText().length() != 0) {
                    this.activity.secret_free.setEnabled(true);
                } else {
                    this.activity.secret_free.setEnabled(false);
                }
            } else {
                this.activity.secret_free.setEnabled(false);
            }
        } else if (this.activity.phoneView.getText().toString().length() != 0 && editable.toString().length() == 4 && this.activity.checkbox1.isChecked()) {
            if (this.activity.invitationMode == 0) {
                this.activity.secret_free.setEnabled(true);
            } else if (this.activity.invitation_code.getText().length() != 0) {
                this.activity.secret_free.setEnabled(true);
            } else {
                this.activity.secret_free.setEnabled(false);
            }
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
