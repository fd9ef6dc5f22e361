/*
 * Completion callback for one avatar upload, holding the thumbnail made for it. On success it
 * reads the stored key from the response, shows the thumbnail, and sends the current on-screen
 * nickname with that key to updateProfile. A failure is only logged.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.ui.login.info.ValuePairs;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class QiniuUploadHandler implements UpCompletionHandler {
    final PersonalDatumActivity activity;
    final Bitmap bitmap;

    QiniuUploadHandler(PersonalDatumActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            Log.i("qiniu", "Upload Success");
            // The response text is parsed into ValuePairs just to get the stored key.
            ValuePairs valuePairs = new Gson().fromJson(info.response.toString(), ValuePairs.class);
            activity.iv_avatar.setImageBitmap(bitmap);
            // Keeps pendingNickname equal to the visible name, so onUpdateSuccess leaves the
            // displayed name unchanged.
            activity.pendingNickname = activity.nic_name.getText().toString();
            activity.profilePresenter.updateProfile(UserUtils.getUserId(), activity.pendingNickname, valuePairs.getKey(), null);
        } else {
            Log.i("qiniu", "Upload Fail");
        }
        // Logged for both outcomes.
        Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
    }
}
