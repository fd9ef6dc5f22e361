package com.evrimex.smartmedicinebox.ui.medicine;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps the rename dialog's counter in step with the box name, as "n/10" (the input is capped at
 * 10 characters).
 */
class CharCountWatcher implements TextWatcher {
    final MedicineManagementActivity activity;
    final TextView counter;

    CharCountWatcher(MedicineManagementActivity activity, TextView counter) {
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        counter.setText(s.length() + "/" + 10);
    }
}
