/*
 * When the activity is in guide mode 1, checking this box while the check guide exists dismisses
 * that guide and moves straight on to the accomplish guide. Unchecking the box, or any other mode,
 * does nothing.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.widget.CompoundButton;

class AddPharmacyDateCheckListener implements CompoundButton.OnCheckedChangeListener {

    final AddPharmacyActivity activity;

    AddPharmacyDateCheckListener(AddPharmacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.guideMode == 1) {
            if (activity.checkGuide == null) {
                return;
            }

            if (activity.checkGuide != null || activity.checkGuide.maskView != null) {
                if (isChecked) {
                    activity.checkGuide.dismiss();
                    activity.showAccomplishGuide();
                }
            }
        }
    }
}
