/*
 * Runnable that calls onStart on the given listener when run. This lets the start notice be posted
 * to a Handler the same way as the other notifiers.
 */
package com.evrimex.smartmedicinebox.utils;

class StartNotifier implements Runnable {
    final FileDownloader downloader;

    final DownloadListener2 callback;

    StartNotifier(FileDownloader fileDownloader2, DownloadListener2 downloadListener2) {
        this.downloader = fileDownloader2;
        this.callback = downloadListener2;
    }

    @Override
    public void run() {
        this.callback.onStart();
    }
}
