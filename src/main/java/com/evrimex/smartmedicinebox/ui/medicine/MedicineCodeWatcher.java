package com.evrimex.smartmedicinebox.ui.medicine;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Looks the box up once its 12-character serial is complete (the answer arrives in showBoxInfo,
 * which fills in and locks a known box's name). While the serial is incomplete, a name locked by
 * an earlier lookup is cleared and the field opened again.
 */
class MedicineCodeWatcher implements TextWatcher {
    final AddMedicineActivity activity;

    MedicineCodeWatcher(AddMedicineActivity activity) {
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
        if (s.length() == 12) {
            activity.presenter.fetchMedicineBox(s.toString());
        } else if (!activity.medicine_name.isEnabled()) {
            activity.medicine_name.setText("");
            activity.medicine_name.setEnabled(true);
        }
    }
}
