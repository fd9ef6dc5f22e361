/*
 * Builds request bodies for adding and renaming a box and hands them to the task API from AppLike.
 * Each method returns that Observable without subscribing, so the presenter composes and
 * subscribes it. One lazily created instance is shared through getInstance.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateBoxNameReq;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateBoxNameRsp;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateboxReq;

import rx.Observable;

public class BoxUpdateApi {
    private BoxUpdateApi() {

    }
    private static BoxUpdateApi instance;
    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static BoxUpdateApi getInstance() {
        if (instance == null) {
            synchronized (BoxUpdateApi.class) {
                if (instance == null) {
                    instance = new BoxUpdateApi();
                }
            }
        }
        return instance;
    }

    /**
     * Arguments go into the request unchanged; nothing is validated here.
     */
    public Observable<ResponseWrapper<ResponseWrapper>> addBox(String sn, String name, String inviteCode) {
        UpdateboxReq updateboxReq = new UpdateboxReq();
        updateboxReq.setMedicineboxSN(sn);
        updateboxReq.setName(name);
        updateboxReq.setInviteCode(inviteCode);
        return AppLike.getTaskWrapperApi().addbox(updateboxReq);
    }

    public Observable<ResponseWrapper<UpdateBoxNameRsp>> renameBox(String sn, String name) {
        UpdateBoxNameReq updateboxReq = new UpdateBoxNameReq();
        updateboxReq.setMedicineboxSN(sn);
        updateboxReq.setName(name);
        return AppLike.getTaskWrapperApi().updateBoxName(updateboxReq);
    }
}
