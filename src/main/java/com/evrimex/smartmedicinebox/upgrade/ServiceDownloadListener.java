/*
 * Bridges UpgradeDownloader callbacks back to DownloadService. Progress is only logged; success
 * posts a DownloadCompleteEvent with the service's autoCheck flag and stops the service, and
 * failure just stops it.
 */
package com.evrimex.smartmedicinebox.upgrade;

import com.evrimex.smartmedicinebox.AppLike;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

class ServiceDownloadListener implements UpgradeDownloader.DownloadCallback {

    final DownloadService service;

    ServiceDownloadListener(DownloadService service) {
        this.service = service;
    }

    @Override
    public void onDownloadProgress(int progress) {
        AppLike.log("已下载：" + progress + "%");
    }

    @Override
    public void onDownloadSuccess(String path) {
        EventBus.getDefault().post(new DownloadCompleteEvent(new File(path), service.autoCheck));
        service.stopSelf();
    }

    @Override
    public void onDownloadFailure() {
        service.stopSelf();
    }
}
