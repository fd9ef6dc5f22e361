/*
 * Passes only the data part of a successful upload result to the callback's onResult; the rest of
 * the UploadRet is not forwarded, and a null result would throw.
 */
package com.evrimex.smartmedicinebox.rxjava;

import com.evrimex.smartmedicinebox.login.ResultCallback;
import com.evrimex.smartmedicinebox.http.upload.model.UploadRet;

import rx.functions.Action1;

class UploadSuccessAction implements Action1<UploadRet> {

    final FileUploader uploader;

    final ResultCallback listener;

    UploadSuccessAction(FileUploader uploader, ResultCallback listener) {
        this.uploader = uploader;
        this.listener = listener;
    }

    @Override
    public void call(UploadRet uploadRet) {
        listener.onResult(uploadRet.getData());
    }
}
