/*
 * Callback reporting upload progress as a progress value against a total, both as int.
 */
package com.evrimex.smartmedicinebox.http.upload.model;

public interface UploadProgressListener {
     void onProgress(int progress, int total);
}
