package com.evrimex.smartmedicinebox.ui.drug;

/**
 * Passes upload progress to the layout.
 */
class UploadProgressListener implements com.evrimex.smartmedicinebox.http.upload.model.UploadProgressListener {
    final ImageDrugUploadLayout layout;

    UploadProgressListener(ImageDrugUploadLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onProgress(int totalSize, int soFarSize) {
        // Fraction of the upload done, e.g. 500/1000 gives 0.5; a zero total gives 0.
        float progress = totalSize > 0 ? (float) soFarSize / totalSize : 0;
        layout.setProgress(progress);
    }
}
