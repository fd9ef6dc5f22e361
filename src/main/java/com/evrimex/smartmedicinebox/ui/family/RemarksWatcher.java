package com.evrimex.smartmedicinebox.ui.family;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the remarks counter under the input in step with edits, as "n/100".
 */
class RemarksWatcher implements TextWatcher {
    final AddPharmacyPersonnelActivity activity;

    RemarksWatcher(AddPharmacyPersonnelActivity activity) {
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
        activity.number_remarks.setText(s.length() + "/100");
    }
}
