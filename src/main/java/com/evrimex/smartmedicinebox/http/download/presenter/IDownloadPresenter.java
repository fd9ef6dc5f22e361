/*
 * Contract to fetch a URL into a file, reporting progress to a listener.
 */
package com.evrimex.smartmedicinebox.http.download.presenter;

import com.evrimex.smartmedicinebox.http.download.model.DownloadListener;

import java.io.File;

public interface IDownloadPresenter {
    void download(String url, File outputFile, DownloadListener listener);
}
