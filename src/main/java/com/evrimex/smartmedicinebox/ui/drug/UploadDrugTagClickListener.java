/*
 * On click, stores the view's Integer tag as the index to replace, sets the replacing flag, and
 * opens the gallery through openGallery2 with argument 1.
 */
package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

class UploadDrugTagClickListener implements View.OnClickListener {
    final UploadDrugActivity activity;

    UploadDrugTagClickListener(UploadDrugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.replaceIndex = ((Integer) v.getTag()).intValue();
        activity.replacing = true;
        activity.openGallery2(1);
    }
}
