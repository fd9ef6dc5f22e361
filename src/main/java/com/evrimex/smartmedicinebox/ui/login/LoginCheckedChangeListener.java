/*
 * Updates secret_free when the watched checkbox changes. Unticking disables it, while ticking
 * enables it only if the phone is valid and codeView holds exactly 4 characters. Phone validity
 * uses StringUtils.isMobileNumber when countryCode is empty and a plain non-empty check otherwise,
 * and invitation mode is not checked here.
 */
package com.evrimex.smartmedicinebox.ui.login;

import android.widget.CompoundButton;

import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.StringUtils2;

class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;
    LoginCheckedChangeListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (StringUtils2.isEmpty((CharSequence) this.activity.countryCode)) {
                // For example, an empty countryCode, a number rejected by isMobileNumber and the
                // code "1234" still leave the button disabled.
                if (StringUtils.isMobileNumber(this.activity.phoneView.getText().toString()) && this.activity.codeView.getText().toString().length() == 4) {
                    this.activity.secret_free.setEnabled(true);
                } else {
                    this.activity.secret_free.setEnabled(false);
                }
            } else if (this.activity.phoneView.getText().toString().length() != 0 && this.activity.codeView.getText().toString().length() == 4) {
                this.activity.secret_free.setEnabled(true);
            } else {
                this.activity.secret_free.setEnabled(false);
            }
        } else {
            this.activity.secret_free.setEnabled(false);
        }
    }
}
