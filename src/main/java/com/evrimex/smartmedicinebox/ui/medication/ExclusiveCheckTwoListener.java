/*
 * Keeps one checkbox of a group exclusive: when it becomes checked it sets the activity's
 * filterTakeState to 2 and unchecks the two checkboxes it was given.
 */
package com.evrimex.smartmedicinebox.ui.medication;

import android.widget.CheckBox;
import android.widget.CompoundButton;

class ExclusiveCheckTwoListener implements CompoundButton.OnCheckedChangeListener {
    final MedicationRecordsActivity activity;
    final CheckBox checkBoxOne;
    final CheckBox checkBoxTwo;

    ExclusiveCheckTwoListener(MedicationRecordsActivity activity, CheckBox checkBoxOne, CheckBox checkBoxTwo) {
        this.activity = activity;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing, so filterTakeState keeps its last value; setChecked(false) on a
        // box already unchecked fires no change, and any listener of this kind sees false and
        // stops, so the calls cannot loop.
        if (isChecked) {
            activity.filterTakeState = 2;
            checkBoxOne.setChecked(false);
            checkBoxTwo.setChecked(false);
        }
    }
}
