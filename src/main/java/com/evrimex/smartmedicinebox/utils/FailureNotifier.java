/*
 * Posted by FileDownloadCallback.onFailure. It calls the listener's onCancel when the OkHttp call
 * was canceled, and onError with the exception text otherwise. Keeping the Call lets it tell a
 * cancel apart from a network failure.
 */
package com.evrimex.smartmedicinebox.utils;

import java.io.IOException;

import okhttp3.Call;

class FailureNotifier implements Runnable {

    final FileDownloadCallback callback;
    final Call call;
    final IOException exception;

    FailureNotifier(FileDownloadCallback fileDownloadCallback, Call call, IOException iOException) {
        this.callback = fileDownloadCallback;
        this.call = call;
        this.exception = iOException;
    }

    @Override
    public void run() {
        if (this.call.isCanceled()) {
            this.callback.listener.onCancel();
        } else {
            this.callback.listener.onError(this.exception.toString());
        }
    }
}
