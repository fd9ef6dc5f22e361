/*
 * Declares three Retrofit HTTP calls relative to the client's base URL. Each returns an RxJava
 * Observable of a ResponseWrapper around a typed result, and no request is sent until that
 * Observable is subscribed.
 */
package com.evrimex.smartmedicinebox.http.base;

import com.evrimex.smartmedicinebox.http.task.model.CommonQueryReq;
import com.evrimex.smartmedicinebox.http.task.model.CompanyListRes;
import com.evrimex.smartmedicinebox.http.task.model.QueryProfileRes;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.http.task.model.SystemInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * queryProfile sends its CommonQueryReq as the request body through the configured converter,
 * while getSystemInfo posts with no body parameter from the caller.
 */
public interface CommonApi {

    /**
     * 获取公司简介列表
     */
    @GET("company/list.json")
    Observable<ResponseWrapper<CompanyListRes>> getCompanyList();

    /**
     * 通用查询，级联下拉框等
     */
    @POST("bill/ydj_master?operationno=querycombo&format=json")
    Observable<ResponseWrapper<QueryProfileRes>> queryProfile(@Body CommonQueryReq queryReq);

    /**
     * 获取系统下设备信息
     */
    @POST("dynamic/sys_mainfw?operationno=getsysinfo&format=json")
    Observable<ResponseWrapper<SystemInfo>> getSystemInfo();
}
