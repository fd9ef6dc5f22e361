/*
 * Retrofit endpoints for wallet operations: balance, transaction list, income detail, withdrawal,
 * and listing, binding and unbinding bank cards. Every call POSTs a caller-built map as the
 * request body, and the server operation is chosen by the operationno query fixed in each path,
 * not by the body.
 */
package com.evrimex.smartmedicinebox.http.wallet;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Calls declared with a bare ResponseWrapper (withdraw, unbind, bind) leave the payload type raw,
 * so any data inside is unchecked.
 */
public interface WalletApi {
    //账户金额查询
    @POST("dynamic/ydj_service?operationno=queryamount")
    Observable<ResponseWrapper<Map>> getAvailableAmountBalance(@Body Map<String, Object> map);

    //流水列表
    @POST("dynamic/ydj_master?operationno=querytrans")
    Observable<ResponseWrapper<Map>> tranList(@Body Map<String, Object> map);

    //收益明细查询
    @POST("bill/ydj_master?operationno=queryincomedetail")
    Observable<ResponseWrapper<Map>> queryincomedetail(@Body Map<String, Object> map);

    //用户提现申请
    @POST("dynamic/ydj_service?operationno=takecash")
    Observable<ResponseWrapper> withDraw(@Body Map<String, Object> map);
    //查询已绑定的银行卡列表
    @POST("bill/ydj_master?operationno=listbankcard")
    Observable<ResponseWrapper<List<Map>>> getBankcardList(@Body Map<String, Object> map);

    //解绑银行卡
    @POST("bill/ydj_master?operationno=unbindbankcard")
    Observable<ResponseWrapper> unbindcard(@Body Map<String, Object> map);

    //绑定银行卡
    @POST("bill/ydj_master?operationno=bindbankcard")
    Observable<ResponseWrapper> bindBankcard(@Body Map<String, Object> map);
}
