/*
 * Contract for starting an upload from an UploadInfo; the raw type leaves its payload type
 * unchecked.
 */
package com.evrimex.smartmedicinebox.http.upload.presenter;

import com.evrimex.smartmedicinebox.http.upload.model.UploadInfo;

public interface IUpload {
    void uploadFile(UploadInfo uploadInfo);
}
