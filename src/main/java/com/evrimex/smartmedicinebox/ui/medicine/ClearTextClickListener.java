/*
 * Click handler that empties one EditText on the medicine management screen.
 */
package com.evrimex.smartmedicinebox.ui.medicine;

import android.view.View;
import android.widget.EditText;

class ClearTextClickListener implements View.OnClickListener {
    final MedicineManagementActivity activity;
    final EditText text;

    ClearTextClickListener(MedicineManagementActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // Setting null text leaves the field empty.
        text.setText(null);
    }
}
