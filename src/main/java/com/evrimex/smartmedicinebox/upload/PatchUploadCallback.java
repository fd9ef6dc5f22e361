package com.evrimex.smartmedicinebox.upload;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.skyeye.model.DevicePatch;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * On a successful response, flags the patch as uploaded and persists it so uploadPatch skips it
 * next time.
 */
class PatchUploadCallback implements Callback {
    final DevicePatch patch;

    PatchUploadCallback(DevicePatch patch) {
        this.patch = patch;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AppLike.log("failed to upload Patch info");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            AppLike.log("failed to upload Patch info");
            return;
        }
        // Set before saving so the stored copy carries the uploaded flag.
        patch.setUploaded(true);
        ReportUploader.savePatch(patch);
    }
}
