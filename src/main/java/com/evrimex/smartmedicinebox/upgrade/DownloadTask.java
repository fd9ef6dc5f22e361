/*
 * Runnable that builds a GET request for the URL and enqueues it on the downloader's shared OkHttp
 * client. The response is then handled asynchronously by OkHttpDownloadCallback, which uses this
 * task's URL and directory.
 */
package com.evrimex.smartmedicinebox.upgrade;

import okhttp3.Request;

class DownloadTask implements Runnable {

    final UpgradeDownloader downloader;
    final String url;
    final String dirPath;

    DownloadTask(UpgradeDownloader downloader, String url, String dirPath) {
        this.downloader = downloader;
        this.url = url;
        this.dirPath = dirPath;
    }

    @Override
    public void run() {
        Request request = new Request.Builder().url(url).build();
        downloader.client.newCall(request).enqueue(new OkHttpDownloadCallback(this));
    }
}
