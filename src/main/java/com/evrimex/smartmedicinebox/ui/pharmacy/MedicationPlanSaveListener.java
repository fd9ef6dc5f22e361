/*
 * Confirm action of the activity's time picker; it commits the selected time and closes the
 * picker.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class MedicationPlanSaveListener implements View.OnClickListener {
    final MedicationPlanViewInitializer initializer;

    MedicationPlanSaveListener(MedicationPlanViewInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onClick(View v) {
        // In sprog mode 1, any showing kit guide is dismissed first.
        if (initializer.activity.sprog == 1 && initializer.activity.kitGuide != null) {
            initializer.activity.kitGuide.dismiss();
        }
        // returnData comes before dismiss so that the selection reaches the picker's time-select
        // listener.
        initializer.activity.timePickerView.returnData();
        initializer.activity.timePickerView.dismiss();
    }
}
