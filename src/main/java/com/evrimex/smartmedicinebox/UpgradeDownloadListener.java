/*
 * Bugly download callback installed by AppLike.initBugly: it logs when a new package starts
 * downloading and when a download fails, and when a download finishes it logs and installs the
 * saved file through Beta.installApk.
 */
package com.evrimex.smartmedicinebox;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

class UpgradeDownloadListener implements DownloadListener {
    final AppLike owner;

    UpgradeDownloadListener(AppLike application) {
        this.owner = application;
    }

    @Override
    public void onReceive(DownloadTask downloadTask) {
        AppLike.log("有新的安装包，正在自动下载。。。");
    }

    @Override
    public void onCompleted(DownloadTask downloadTask) {
        AppLike.log("安装包下载完成.");
        Beta.installApk(downloadTask.getSaveFile());
    }

    @Override
    public void onFailed(DownloadTask downloadTask, int i, String s) {
        AppLike.log("安装包下载失败");
    }
}
