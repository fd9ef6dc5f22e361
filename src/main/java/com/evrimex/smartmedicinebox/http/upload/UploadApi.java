/*
 * Declares Retrofit endpoints for multipart file uploads, each returning an RxJava Observable that
 * sends the request when subscribed. Paths are relative, so they resolve against the base URL of
 * the Retrofit instance that creates this interface. Several methods share one path and differ
 * only in the type the reply is converted to.
 */
package com.evrimex.smartmedicinebox.http.upload;

import com.evrimex.smartmedicinebox.http.upload.model.UploadImgInfo;
import com.evrimex.smartmedicinebox.http.upload.model.UploadImgRes;
import com.evrimex.smartmedicinebox.http.upload.model.UploadRet;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadApi {

    /**
     * upfile1 and upfile post the same parts to the same path, so choosing one only picks whether
     * the reply becomes UploadImgInfo or UploadRet; type travels in the URL query, not as a form
     * part.
     */
    @Multipart
    @POST("smb-box/fileinfo/upfile")
    Observable<UploadImgInfo> upfile1(@Part MultipartBody.Part file, @Query("type") String type);

    @Multipart
    @POST("smb-box/fileinfo/upfile")
    Observable<UploadRet> upfile(@Part MultipartBody.Part file,@Query("type") String type);

    @Multipart
    @POST("smb-sys/user/uploadAvatar")
    Observable<UploadRet> upphone(@Part MultipartBody.Part file);

    @POST("servlet/UploadServlet")
    @Multipart
    Observable<UploadRet> uploadImage(@Part("uid") RequestBody uid,
                                      @Part("upload_time") RequestBody upload_time,
                                      @Part("taskId") RequestBody taskId,
                                      @Part MultipartBody.Part file);

    @Multipart
    @POST("smb-box/medicinebox/upprescription")
    Observable<UploadRet> uploadFeedbackImg(@Part MultipartBody.Part file);

    @Multipart
    @POST("smb-box/medicinebox/upprescription")
    Observable<UploadImgRes> uploadAuthImg(@Part("data") RequestBody data, @Part MultipartBody.Part file);
}
