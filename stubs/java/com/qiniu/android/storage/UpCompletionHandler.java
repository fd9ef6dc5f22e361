/*
 * Stand-in for Qiniu's UpCompletionHandler (the Qiniu SDK is served but uploads to Qiniu's cloud,
 * which can't be reached here): how an upload's outcome comes back, on the main thread.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
