/*
 * Commits the picker's current selection and then closes the picker when the finish view in its
 * custom layout is clicked.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

class AddDrugFinishClickListener implements View.OnClickListener {
    final AddDrugDialogViewHandler parent;

    AddDrugFinishClickListener(AddDrugDialogViewHandler parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Delivers the selection before dismiss closes the picker.
        parent.activity.timePicker.returnData();
        parent.activity.timePicker.dismiss();
    }
}
