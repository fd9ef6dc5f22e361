/*
 * Stand-in for Bugly's DownloadListener (Bugly's upgrades come from its servers, which can't be
 * reached here): how an upgrade download reports. The stand-in Beta starts none.
 */
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String msg);
}
