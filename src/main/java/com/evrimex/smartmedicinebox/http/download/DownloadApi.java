/*
 * Retrofit GET on the base URL root, streamed, emitted through an RxJava 1 Observable.
 */
package com.evrimex.smartmedicinebox.http.download;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;

import rx.Observable;

public interface DownloadApi {
    @Streaming
    @GET("/")
    Observable<ResponseBody> download();
}
