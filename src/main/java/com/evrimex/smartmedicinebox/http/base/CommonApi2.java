/*
 * Declares only the querycombo call, with the same path, query string, body type and response type
 * as queryProfile in CommonApi.
 */
package com.evrimex.smartmedicinebox.http.base;

import com.evrimex.smartmedicinebox.http.task.model.CommonQueryReq;
import com.evrimex.smartmedicinebox.http.task.model.QueryProfileRes;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface CommonApi2 {

    /**
     * 通用查询，级联下拉框等
     */
    @POST("bill/ydj_master?operationno=querycombo&format=json")
    Observable<ResponseWrapper<QueryProfileRes>> queryProfile(@Body CommonQueryReq queryReq);

}
