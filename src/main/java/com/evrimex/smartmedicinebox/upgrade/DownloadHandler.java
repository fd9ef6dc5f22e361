package com.evrimex.smartmedicinebox.upgrade;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands the download thread's messages to the downloader's callback on the main thread: 0 failed,
 * 1 progress (percent in obj), 2 done (file path in obj).
 */
class DownloadHandler extends Handler {

    private final UpgradeDownloader downloader;

    DownloadHandler(UpgradeDownloader downloader) {
        super(Looper.getMainLooper());
        this.downloader = downloader;
    }

    @Override
    public void handleMessage(Message msg) {
        UpgradeDownloader.DownloadCallback callback = downloader.callback;
        if (callback == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                callback.onDownloadFailure();
                break;
            case 1:
                callback.onDownloadProgress((Integer) msg.obj);
                break;
            case 2:
                callback.onDownloadSuccess((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
