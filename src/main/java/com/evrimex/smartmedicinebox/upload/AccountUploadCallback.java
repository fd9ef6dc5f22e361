package com.evrimex.smartmedicinebox.upload;

import com.evrimex.smartmedicinebox.AppLike;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Async result handler for the account report request; both outcomes only produce a log line.
 */
class AccountUploadCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        AppLike.log("failed to upload account info to server: " + e);
    }

    /**
     * Runs for any HTTP response, including error status codes, since the status is never checked.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        timber.log.Timber.d("accept: 上传账户信息成功", new Object[0]);
    }
}
