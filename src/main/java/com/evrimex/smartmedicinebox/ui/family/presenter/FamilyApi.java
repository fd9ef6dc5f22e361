/*
 * Wraps the account API's family, pharmacy, emergency, bell and admin endpoints as Observables for
 * the presenter, through one lazily created shared instance. Most methods compose RxSchedulers'
 * ioToMainTransformer before returning. The pharmacy add and revise methods instead return the
 * task wrapper API's typed observable as it is, and FamilyPresenter applies responseTransformer to
 * those.
 */
package com.evrimex.smartmedicinebox.ui.family.presenter;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyReq;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;

import rx.Observable;

public class FamilyApi {
    private static FamilyApi instance;

    private FamilyApi(){

    }

    /**
     * Double-checked: the outer test skips locking once the instance exists, and the inner test
     * under the class lock stops two first callers from both constructing one.
     */
    public static FamilyApi getInstance(){
        if (null == instance){
            synchronized (FamilyApi.class){
                if (null == instance){
                    instance = new FamilyApi();
                }
            }
        }
        return instance;
    }

    public Observable<ResponseWrapper> requestPharmacyFamily(String userid, String sn){
        return AppLike.getAccountApi().pharmacyFamily(userid, sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> requestFamily(String userid, String sn) {
        // Arguments go to family as sn, then userid, the reverse of this method's parameter order.
        return AppLike.getAccountApi().family(sn, userid)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * Only the box sn is sent when deleting or saving emergency settings.
     */
    public Observable<ResponseWrapper> deleteEmergencySet(String sn){
        return AppLike.getAccountApi().delemergencyset(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> saveEmergencySet(String sn){
        return AppLike.getAccountApi().savemergencyset(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> deleteFamily(String sn) {
        return AppLike.getAccountApi().delFamily(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> deletePharmacyFamily(String sns){
        return AppLike.getAccountApi().delPharmacyFamily(sns)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * No scheduler transformer is composed here; the typed wrapper is returned directly for the
     * caller to transform.
     */
    public Observable<ResponseWrapper<PharmacyRsp>> revisePharmacyFamily2(PharmacyReq info){
        return AppLike.getTaskWrapperApi().revisePharmacyFamily(info);
    }

    public Observable<ResponseWrapper> requestBellInfo(String sn){
        return AppLike.getAccountApi().bellInfo(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> changeFamilyState(int state, String userid, String sn){
        return AppLike.getAccountApi().changefamilystate(state, userid)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> changeBoxAdmin(String userid, String sn){
        return AppLike.getAccountApi().changeboxadmin(userid, sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * Like revisePharmacyFamily2, returns the typed ResponseWrapper<PharmacyRsp> with no
     * transformer attached.
     */
    public Observable<ResponseWrapper<PharmacyRsp>> addPharmacyFamily2(PharmacyReq info){
        return AppLike.getTaskWrapperApi().addPharmacyFamily(info);
    }
}
