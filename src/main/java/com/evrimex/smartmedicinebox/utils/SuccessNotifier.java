/*
 * Posted by FileDownloadCallback once the body has been written, and calls onSuccess on that
 * callback's listener.
 */
package com.evrimex.smartmedicinebox.utils;

class SuccessNotifier implements Runnable {

    final FileDownloadCallback callback;

    SuccessNotifier(FileDownloadCallback fileDownloadCallback) {
        this.callback = fileDownloadCallback;
    }

    @Override
    public void run() {
        this.callback.listener.onSuccess("");
    }
}
