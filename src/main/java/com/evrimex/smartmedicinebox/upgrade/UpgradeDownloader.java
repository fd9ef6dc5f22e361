/*
 * Lazily created singleton that owns one OkHttp client and a DownloadHandler. startDownload stores
 * the callback and runs a DownloadTask on a new thread; OkHttpDownloadCallback then uses
 * createDirectory, getFileName and the handler to save the file and report back.
 */
package com.evrimex.smartmedicinebox.upgrade;

import android.os.Handler;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

public class UpgradeDownloader {

    private static UpgradeDownloader instance;

    final OkHttpClient client;
    DownloadCallback callback;
    Handler handler;

    private UpgradeDownloader() {
        client = new OkHttpClient();
        handler = new DownloadHandler(this);
    }

    public static UpgradeDownloader getInstance() {
        if (null == instance) {
            instance = new UpgradeDownloader();
        }
        return instance;
    }

    final String createDirectory(String dirPath) throws IOException {
        String savePath;
        File file = new File(dirPath);
        // When mkdirs returns false, for example because the directory already exists, it falls
        // back to createNewFile. Either way the absolute path is returned.
        if (!file.mkdirs()) {
            file.createNewFile();
        }
        savePath = file.getAbsolutePath();
        return savePath;
    }

    public void startDownload(String url, String dirPath, DownloadCallback callback) {
        // Only one callback is held, so starting another download replaces the callback of any
        // download still running.
        this.callback = callback;
        DownloadTask task = new DownloadTask(this, url, dirPath);
        new Thread(task).start();
    }

    final String getFileName(String url) {
        int start = url.lastIndexOf("/");
        return url.substring(start + 1);
    }

    public interface DownloadCallback {
        void onDownloadProgress(int progress);

        void onDownloadSuccess(String path);

        void onDownloadFailure();
    }

}
