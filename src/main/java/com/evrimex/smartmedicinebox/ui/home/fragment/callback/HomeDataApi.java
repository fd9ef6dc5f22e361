package com.evrimex.smartmedicinebox.ui.home.fragment.callback;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.KidlockReq;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.KidlockRsp;

import rx.Observable;

/**
 * Singleton facade over the box, home and message endpoints that the home screens and several
 * presenters share. The account calls deliver on the main thread; the task-wrapper calls leave
 * the threads to the caller's transformer.
 */
public class HomeDataApi {
    private static HomeDataApi instance;

    private HomeDataApi() {
    }

    public static HomeDataApi getInstance() {
        if (instance == null) {
            synchronized (HomeDataApi.class) {
                if (instance == null) {
                    instance = new HomeDataApi();
                }
            }
        }
        return instance;
    }

    /**
     * The user's boxes; the argument is sent as the usertoken query parameter.
     */
    public Observable<ResponseWrapper> fetchUserBoxes(String token) {
        return AppLike.getAccountApi().userboxs(token)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> fetchMyMedicineBoxes() {
        return AppLike.getAccountApi().myMedicineBoxs()
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> getBoxNameBySn(String sn) {
        return AppLike.getAccountApi().getBoxNameBySN(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> unbindBox(String sn) {
        return AppLike.getAccountApi().unbind(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * Asks for a new audit of a box whose binding was rejected.
     */
    public Observable<ResponseWrapper> reAuditBox2(String sn) {
        return AppLike.getAccountApi().reAuditBox(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * Withdraws a pending or rejected binding request for the box.
     */
    public Observable<ResponseWrapper> deleteBindApply(String sn) {
        return AppLike.getAccountApi().delBindApply(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> findBoxPerson(String sn) {
        return AppLike.getAccountApi().findMedicineBoxPerson(sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * Arguments go to findAllMedicineSet in the same order: partition, box SN, person, set id.
     */
    public Observable<ResponseWrapper> findAllMedicineSet2(String boxPartition, String sn, String personId,
                                                           String setId) {
        return AppLike.getAccountApi().findAllMedicineSet(boxPartition, sn, personId, setId)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * type picks the page the banners are for (1 home, 2 medication plans).
     */
    public Observable<ResponseWrapper> fetchBannerInfo(String token, int type) {
        return AppLike.getAccountApi().bannerinfo(token, type)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> updateTakeState2(String id, String state) {
        return AppLike.getAccountApi().updateTakeState(id, state)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> fetchMsgStatistics() {
        return AppLike.getAccountApi().msgstatisticlist()
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> fetchMsgList(String sn, int msgType, int pageSize, int startIndex) {
        return AppLike.getAccountApi().msglist(sn, msgType, pageSize, startIndex)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper> fetchMedicineSetStatistics(String startDate, String endDate,
                                                                  String personId, String sn) {
        return AppLike.getAccountApi().medicinesetstatistics(startDate, endDate, personId, sn)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper<KidlockRsp>> setKidlock(int lockstate, String sn) {
        return AppLike.getTaskWrapperApi().kidlock(lockRequest(lockstate, sn));
    }

    public Observable<ResponseWrapper<KidlockRsp>> setUvlock(int lockstate, String sn) {
        return AppLike.getTaskWrapperApi().uvlock(lockRequest(lockstate, sn));
    }

    private KidlockReq lockRequest(int lockstate, String sn) {
        KidlockReq req = new KidlockReq();
        req.setLockstate(lockstate);
        req.setMedicineSetsByBoxSN(sn);
        return req;
    }
}
