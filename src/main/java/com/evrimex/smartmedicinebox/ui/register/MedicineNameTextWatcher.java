/*
 * Re-evaluates the form after each edit of the watched field and toggles submit: that field,
 * medicine_code and the nickname must be non-empty, the phone must pass StringUtils.isPhoneNumber
 * and codeView must be exactly six characters.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrimex.smartmedicinebox.utils.StringUtils;

class MedicineNameTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    MedicineNameTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable s) {
        // The checks short-circuit left to right, so an empty watched field decides the result
        // without validating the phone or reading codeView.
        if (s.toString().length() > 0
                && activity.medicine_code.getText().length() > 0
                && activity.nameView.getText().length() > 0
                && StringUtils.isPhoneNumber(activity.phoneView.getText().toString())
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
