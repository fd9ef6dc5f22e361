package com.evrimex.smartmedicinebox.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Downloads a file over HTTP into a local path; the listener hears of the start, the end, a
 * cancel or an error on the main thread.
 */
public class FileDownloader {

    static final String TAG = "FileDownloader";
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Starts downloading url into savePath, replacing any file there.
     */
    public void download(String url, String savePath, DownloadListener2 listener) {
        DownloadListener2 target = listener != null ? listener : new NoOpDownloadListener(this);
        mainHandler.post(new StartNotifier(this, target));
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new FileDownloadCallback(this, target, savePath));
    }

    /**
     * Makes the folders of the path and removes an old file at it.
     */
    static void prepareFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
    }
}
