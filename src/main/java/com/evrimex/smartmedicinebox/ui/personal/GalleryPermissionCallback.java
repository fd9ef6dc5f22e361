/*
 * Once ActionHelper reports the permissions granted, opens the picture selector with 2; any value
 * other than 1 makes openPictureSelector browse the gallery.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import com.evrimex.smartmedicinebox.utils.ActionHelper;

class GalleryPermissionCallback implements ActionHelper.ActionCallback {
    final PersonalDatumActivity activity;

    GalleryPermissionCallback(PersonalDatumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.openPictureSelector(2);
    }
}
