package com.evrimex.smartmedicinebox.ui.drug;

import android.view.View;

import com.evrimex.smartmedicinebox.login.ResultCallback;
import com.evrimex.smartmedicinebox.ui.widget.upload.StateUpload;

/**
 * Moves the upload layout into its uploaded or error state when the upload ends.
 */
class UploadResultListener implements ResultCallback<String> {
    final ImageDrugUploadLayout layout;

    UploadResultListener(ImageDrugUploadLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onResult(String value) {
        layout.progressBar.setVisibility(View.GONE);
        // The state is set before the listener runs, so the listener sees STATE_UPLOADED.
        layout.state = StateUpload.UploadState.STATE_UPLOADED;
        layout.successView.setVisibility(View.VISIBLE);
        // The listener is optional; without one only the views and state change.
        if (layout.uploadListener != null) {
            layout.uploadListener.onUploadSuccess(value, layout.compressPath, layout);
        }
    }

    @Override
    public void onError(String message) {
        layout.successView.setVisibility(View.GONE);
        layout.progressBar.setVisibility(View.GONE);
        // Here the error view appears only after the listener has been told.
        layout.state = StateUpload.UploadState.STATE_ERROR;
        if (layout.uploadListener != null) {
            layout.uploadListener.onUploadError(message, layout);
        }
        layout.errorView.setVisibility(View.VISIBLE);
    }
}
