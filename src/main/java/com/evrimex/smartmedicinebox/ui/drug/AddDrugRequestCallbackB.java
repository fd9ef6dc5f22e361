/*
 * Once the requested permissions are granted, opens the activity's image picker with argument 2.
 * Callback A passes 1 instead.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import com.evrimex.smartmedicinebox.utils.ActionHelper;

class AddDrugRequestCallbackB implements ActionHelper.ActionCallback {
    final AddDrugActivity activity;

    AddDrugRequestCallbackB(AddDrugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.openImagePicker(2);
    }
}
