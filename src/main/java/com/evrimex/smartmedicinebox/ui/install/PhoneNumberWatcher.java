/*
 * Sets an EditText's maximum length from its first character after each edit: a leading 1 caps
 * input at 11 characters, and any other first character caps it at 15.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

class PhoneNumberWatcher implements TextWatcher {
    final EmergencyActivity activity;
    final EditText editText;

    PhoneNumberWatcher(EmergencyActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text skips the update, so the limit set for the last non-empty value stays in
        // force.
        if(s.toString().length() > 0){
            char c = s.toString().charAt(0);
            String str = "" + c;
            if(str.equals("1")) {
                // setFilters replaces every filter on the field. For example, "138" sets an
                // 11-character limit and "+86" sets a 15-character one.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            }
        }
    }
}
