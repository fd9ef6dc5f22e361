/*
 * Stand-in for Qiniu's UploadManager (the Qiniu SDK is served but uploads to Qiniu's cloud, which
 * can't be reached here). put() uploads the file with a multipart POST (fields token, key when
 * one is given, and file) to the address in the Java system property qiniu.upload.url, by
 * default http://localhost:8080/qiniu/upload, which the app server's stand-in serves. Its JSON
 * answer (key and hash) and a ResponseInfo whose isOK() follows the HTTP status go to the
 * handler's complete(), on the main thread.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {
    private static final OkHttpClient client = new OkHttpClient();
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", String.valueOf(token));
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder()
                .url(System.getProperty("qiniu.upload.url", "http://localhost:8080/qiniu/upload"))
                .post(body.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(handler, key, new ResponseInfo(-1, "upload to region " + config.zone + " failed: " + e, null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                String error = response.isSuccessful() ? null : response.message();
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    error = "not JSON: " + text;
                }
                complete(handler, key, new ResponseInfo(response.code(), error, json));
            }
        });
    }

    private static void complete(UpCompletionHandler handler, String key, ResponseInfo info) {
        new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, info, info.response));
    }
}
