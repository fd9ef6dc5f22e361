package com.evrimex.smartmedicinebox.http.download.view;

/**
 * Callbacks for a download's end: completion, or failure with a Throwable.
 */
public interface IDownloadView {
    void onComplete();
    void onErro(Throwable e);
}
