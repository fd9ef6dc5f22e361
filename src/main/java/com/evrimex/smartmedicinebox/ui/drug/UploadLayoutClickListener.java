package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

/**
 * Tapping the layout starts its upload.
 */
class UploadLayoutClickListener implements View.OnClickListener {
    final ImageDrugUploadLayout layout;

    UploadLayoutClickListener(ImageDrugUploadLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.upload();
    }
}
