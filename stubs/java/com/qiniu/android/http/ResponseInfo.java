/*
 * Stand-in for Qiniu's ResponseInfo (the Qiniu SDK is served but uploads to Qiniu's cloud, which
 * can't be reached here): the outcome of one upload, its HTTP status (-1 when no answer came),
 * the error if any, and the JSON the server answered.
 */
package com.qiniu.android.http;

import org.json.JSONObject;

public class ResponseInfo {
    public final int statusCode;
    public final String error;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null && response != null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + ", response:" + response + "}";
    }
}
