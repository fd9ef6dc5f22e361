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
        // Integer division: the result is 0 until the upload completes and 1 after, e.g. 500/1000
        // gives 0.
        int progress = soFarSize / totalSize;
        layout.setProgress(progress);
    }
}
