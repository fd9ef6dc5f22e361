package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

/**
 * Tapping the layout starts its upload.
 */
class ImageDrugRetryListener implements View.OnClickListener {
    final ImageDrugUploadLayout layout;

    ImageDrugRetryListener(ImageDrugUploadLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.upload();
    }
}
