/*
 * DownloadListener2 whose five callbacks are all empty. Passing it fills a listener parameter
 * without reacting to any download event.
 */
package com.evrimex.smartmedicinebox.utils;

class NoOpDownloadListener extends DownloadListener2 {

    final FileDownloader topical;

    NoOpDownloadListener(FileDownloader topical) {
        this.topical = topical;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(long currentLength, long totalLength, boolean hasLength) {

    }

    @Override
    public void onSuccess(String filePath) {

    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String errorInfo) {
    }

}
