package com.evrimex.smartmedicinebox.ui.drug;

import com.evrimex.smartmedicinebox.http.upload.model.UploadProgressListener;

/**
 * Passes upload progress to the layout.
 */
class UploadLayoutProgressListener implements UploadProgressListener {
    final ImageDrugUploadLayout layout;

    UploadLayoutProgressListener(ImageDrugUploadLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgress(int totalSize, int soFarSize) {
        // Integer division: the result is 0 until the upload completes and 1 after, e.g. 500/1000
        // gives 0.
        int progress = soFarSize / totalSize;
        layout.setProgress(progress);
    }
}
