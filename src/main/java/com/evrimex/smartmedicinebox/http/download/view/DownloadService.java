/*
 * An IntentService that, for each intent, posts a download notification under id 0, makes sure the
 * target file exists in the public Downloads directory, and asks a DownloadPresenterImpl to fetch
 * a path under UserUtils.getBaseUrl() into it. Progress callbacks go to sendNotification, which
 * rewrites that same notification. onHandleIntent must therefore set notificationManager and
 * notificationBuilder before any callback can arrive. An IOException from file creation cancels
 * the notification.
 */
package com.evrimex.smartmedicinebox.http.download.view;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import com.evrimex.smartmedicinebox.http.download.model.DownloadListener;
import com.evrimex.smartmedicinebox.http.download.presenter.DownloadPresenterImpl;
import com.evrimex.smartmedicinebox.http.download.presenter.IDownloadPresenter;

import java.io.File;
import java.io.IOException;

public class DownloadService extends IntentService {
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private IDownloadPresenter downloadPresenter;
    public DownloadService() {
        // The name passed to super names the worker thread on which onHandleIntent runs.
        super("Seal");
    }

    private void download() throws IOException {
        downloadPresenter = new DownloadPresenterImpl(null);
        // The file is created only when absent, so an existing file is passed on as it is. A
        // createNewFile failure propagates as IOException to onHandleIntent.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "heycall.zip");
        if (!file.exists()) {
            file.createNewFile();
        }
        downloadPresenter.download(com.evrimex.smartmedicinebox.utils.UserUtils.getBaseUrl() + "/gradle-2.10-all", file, new DownloadListener() {
            @Override
            public void onDownloadProgress(int currentLength, int totalLength) {
                sendNotification(currentLength, totalLength);
            }
        });
    }

    private void sendNotification(int currentLength, int totalLength) {
        // The percentage uses a long multiply so currentLength*100 cannot overflow int; for
        // example, 5242880 of 20971520 bytes gives 25. totalLength must be nonzero, or the
        // division throws ArithmeticException.
        notificationBuilder.setProgress(100, (int) ((currentLength * 100L) / totalLength), false);
        // Whole mebibytes by integer division; for example, 5242880 of 20971520 shows 5/20, and
        // anything under 1 MiB shows 0.
        notificationBuilder.setContentText(currentLength / (1024 * 1024) + "/" + totalLength / (1024 * 1024));
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("\u4e0b\u8f7d\u4efb\u52a1")
                .setContentText("download file")
                .setAutoCancel(true);
        // Every notify and cancel uses id 0, so later progress updates replace this notification
        // rather than adding new ones.
        notificationManager.notify(0, notificationBuilder.build());
        try {
            download();
        } catch (IOException e) {
            e.printStackTrace();
            notificationManager.cancel(0);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removes the download notification when the app's task is removed.
        notificationManager.cancel(0);
    }
}
