/*
 * Re-checks the registration form after each edit of the watched field and enables submit only
 * when that field holds exactly six characters, the box name, box number and nickname fields are
 * non-empty, and the phone passes StringUtils.isPhoneNumber.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrimex.smartmedicinebox.utils.StringUtils;

class CodeTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    CodeTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        // Five typed characters keep submit disabled and a sixth enables it, provided the other
        // four checks pass; a seventh disables it again.
        if (s.toString().length() == 6
                && activity.medicine_name.getText().length() > 0
                && activity.medicine_code.getText().length() > 0
                && StringUtils.isPhoneNumber(activity.phoneView.getText().toString())
                && activity.nameView.getText().toString().length() > 0) {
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
