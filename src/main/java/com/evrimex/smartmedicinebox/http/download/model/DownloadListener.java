/*
 * Callback receiving downloaded and total lengths as ints during a download.
 */
package com.evrimex.smartmedicinebox.http.download.model;

public interface DownloadListener {
    void onDownloadProgress(int currentLength, int totalLength);
}
