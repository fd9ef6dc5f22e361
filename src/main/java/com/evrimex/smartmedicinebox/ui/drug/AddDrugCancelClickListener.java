/*
 * Closes the activity's time picker without returning any value when the cancel view in the
 * picker's custom layout is clicked.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

class AddDrugCancelClickListener implements View.OnClickListener {
    final AddDrugDialogViewHandler parent;

    AddDrugCancelClickListener(AddDrugDialogViewHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.timePicker.dismiss();
    }
}
