/*
 * Forwards an upload failure to the callback as its message text only; the exception itself is
 * dropped, and that text can be null.
 */
package com.evrimex.smartmedicinebox.rxjava;

import com.evrimex.smartmedicinebox.login.ResultCallback;

import rx.functions.Action1;

class UploadErrorAction implements Action1<Throwable> {

    final FileUploader uploader;

    final ResultCallback listener;

    UploadErrorAction(FileUploader uploader, ResultCallback listener) {
        this.uploader = uploader;
        this.listener = listener;
    }

    @Override
    public void call(Throwable throwable) {
        listener.onError(throwable.getMessage());
    }
}
