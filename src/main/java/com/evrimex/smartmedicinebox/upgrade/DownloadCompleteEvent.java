/*
 * Carries the downloaded APK file and the autoCheck flag that was in force when the download was
 * started.
 */
package com.evrimex.smartmedicinebox.upgrade;

import java.io.File;

public class DownloadCompleteEvent {

    private File file;
    private boolean autoCheck;

    public DownloadCompleteEvent(File file, boolean autoCheck) {
        this.file = file;
        this.autoCheck = autoCheck;
    }
}
