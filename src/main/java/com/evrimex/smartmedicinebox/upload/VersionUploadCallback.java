package com.evrimex.smartmedicinebox.upload;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.skyeye.model.VersionInfo;
import com.evrimex.smartmedicinebox.utils.StringUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Handles the version report response and decides whether the stored version record is still
 * needed.
 */
class VersionUploadCallback implements Callback {
    final String currentVersion;
    final VersionInfo info;
    final File file;

    VersionUploadCallback(String currentVersion, VersionInfo info, File file) {
        this.currentVersion = currentVersion;
        this.info = info;
        this.file =file;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLike.log("failed to upload version info :" + e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        response.close();
        if (!response.isSuccessful()) {
            AppLike.log("failed to upload version info :" + response.code());
            return;
        }
        // Once the new version is the running one, the report is complete and the record file is
        // removed; otherwise the record is saved again, marked as uploaded.
        if (StringUtils.isEqual(currentVersion, info.getNewVersion())) {
            file.delete();
        } else {
            info.setUploaded(true);
            ReportUploader.saveVersion(info);
        }
    }
}
