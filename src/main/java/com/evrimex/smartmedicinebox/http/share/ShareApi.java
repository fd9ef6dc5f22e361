/*
 * Retrofit endpoints for invite info and platform assets, plus string constants for a share
 * address and two keys. Both endpoints answer with a wrapped list of untyped maps.
 */
package com.evrimex.smartmedicinebox.http.share;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ShareApi {
    String SHARE_ADDRESS = "/api/wechat/regmerchant?";
    String MASTER_ID = "masterid";
    String COMPANY_ID = "companyid";
    @POST("/list/ydj_master?operationno=rewardinvitate")
    Observable<ResponseWrapper<List<Map>>> getInviteInfo(@Body RequestBody info);

    @POST("/list/ydj_master?operationno=rewardgetlist")
    Observable<ResponseWrapper<List<Map>>> getPlatformAssets();
}
