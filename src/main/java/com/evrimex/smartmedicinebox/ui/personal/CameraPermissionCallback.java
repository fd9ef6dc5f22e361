/*
 * Once ActionHelper reports the permissions granted, opens the activity's picture selector with 1,
 * the value openPictureSelector treats as camera mode.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import com.evrimex.smartmedicinebox.utils.ActionHelper;

class CameraPermissionCallback implements ActionHelper.ActionCallback {
    final PersonalDatumActivity activity;

    CameraPermissionCallback(PersonalDatumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.openPictureSelector(1);
    }
}
