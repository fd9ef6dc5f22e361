/*
 * Started service that builds the target APK path from intent extras. If a file there already has
 * the expected size, it is reused; a file of any other size is deleted and the download is handed
 * to UpgradeDownloader. Completion is announced on EventBus with a DownloadCompleteEvent, posted
 * either here or by ServiceDownloadListener, which also stops the service.
 */
package com.evrimex.smartmedicinebox.upgrade;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.utils.DownloadConditions;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class DownloadService extends Service {

    boolean autoCheck;

    public DownloadService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLike.log("下载服务启动了");
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // 下载任务
        String parentDir = intent.getStringExtra("parentDir");
        String apkUrl = intent.getStringExtra("apkUrl");
        autoCheck = intent.getBooleanExtra("autoCheck", true);
        long size = intent.getLongExtra("fileSize", 0);
        // The file name is the URL segment after the last slash, so "a/b/app.apk" gives "app.apk".
        // This matches the name UpgradeDownloader.getFileName saves under.
        String filename = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
        File file = new File(parentDir, filename);
        if (file.exists()) {
            AppLike.log("Target APK file exists,but NOT intact!");
            if (file.length() == size) {
                AppLike.log("Target APK file already downloaded");
                EventBus.getDefault().post(new DownloadCompleteEvent(file, autoCheck));
                stopSelf();
                return START_STICKY;
            } else {
                file.delete();
            }
        }

        // When the request came from an automatic check, the download goes ahead only if
        // DownloadConditions allows it.
        if (autoCheck && !DownloadConditions.canAutoDownload()) {
            stopSelf();
            return START_STICKY;
        }
        // 开始下载
        UpgradeDownloader.getInstance().startDownload(apkUrl, parentDir, new ServiceDownloadListener(this));
        return START_STICKY;
    }

}
