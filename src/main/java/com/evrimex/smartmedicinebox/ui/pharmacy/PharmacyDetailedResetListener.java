/*
 * Cancel action of the MedicationPlanActivity time picker that closes the picker without returning
 * a value.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.view.View;

class PharmacyDetailedResetListener implements View.OnClickListener {
    final MedicationPlanViewInitializer binder;


    PharmacyDetailedResetListener(MedicationPlanViewInitializer initializer) {
        this.binder = initializer;
    }

    @Override
    public void onClick(View v) {
        // In sprog mode 1, the kit guide is dismissed if it is showing and the time guide is shown
        // again before the picker closes.
        if (binder.activity.sprog == 1) {
            if (binder.activity.kitGuide != null) {
                binder.activity.kitGuide.dismiss();
            }
            binder.activity.showTimeGuide();
        }
        binder.activity.timePickerView.dismiss();
    }
}
