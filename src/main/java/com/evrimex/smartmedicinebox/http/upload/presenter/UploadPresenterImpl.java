/*
 * uploadFile here has an empty body, so calling it through IUpload has no effect.
 */
package com.evrimex.smartmedicinebox.http.upload.presenter;

import com.evrimex.smartmedicinebox.http.upload.model.UploadInfo;

public class UploadPresenterImpl implements IUpload {

    @Override
    public void uploadFile(UploadInfo uploadInfo) {

    }
}
