/*
 * Posted when writing a download fails; it logs the message under FileDownloader.TAG and reports
 * to the callback's listener. A message of exactly "Socket closed" becomes onCancel, and anything
 * else becomes onError with the exception text.
 */
package com.evrimex.smartmedicinebox.utils;

import android.util.Log;

class ErrorNotifier implements Runnable {
    final FileDownloadCallback calback;

    final Exception exception;

    ErrorNotifier(FileDownloadCallback fileDownloadCallback, Exception exception) {
        this.calback = fileDownloadCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        Log.e(FileDownloader.TAG, "onFailure:" + this.exception.getMessage());
        if (!"Socket closed".equals(this.exception.getMessage())) {
            this.calback.listener.onError(this.exception.toString());
        } else {
            this.calback.listener.onCancel();
        }
    }
}
