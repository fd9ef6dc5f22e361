/*
 * Implements IDownloadPresenter around an IDownloadView fixed at construction; DownloadService
 * passes null for it. download returns without using its URL, file or listener, so no progress
 * callback is made.
 */
package com.evrimex.smartmedicinebox.http.download.presenter;

import com.evrimex.smartmedicinebox.http.download.model.DownloadListener;
import com.evrimex.smartmedicinebox.http.download.view.IDownloadView;

import java.io.File;

public class DownloadPresenterImpl implements IDownloadPresenter {
    private IDownloadView iDownloadView;

    public DownloadPresenterImpl(IDownloadView iDownloadView) {
        this.iDownloadView = iDownloadView;
    }

    @Override
    public void download(String url, File outputFile, final DownloadListener listener) {
    }
}
