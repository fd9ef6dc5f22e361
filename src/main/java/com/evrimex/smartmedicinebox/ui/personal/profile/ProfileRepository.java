/*
 * Lazily created singleton that builds the profile network calls and hands them back as
 * Observables for the presenter to subscribe to. The two read calls are composed with the
 * io-to-main transformer before they are returned. updateProfile returns the task API observable
 * exactly as that API builds it.
 */
package com.evrimex.smartmedicinebox.ui.personal.profile;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.personal.info.UpdateReq;
import com.evrimex.smartmedicinebox.ui.personal.info.UpdateRsp;

import rx.Observable;

public class ProfileRepository {
    /**
     * Set once by getInstance and never reset.
     */
    private static ProfileRepository instance;

    private ProfileRepository() {
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both passed the first test from each building an instance.
     */
    public static ProfileRepository getInstance() {
        if (instance == null) {
            synchronized (ProfileRepository.class) {
                if (instance == null) {
                    instance = new ProfileRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Packs the four arguments into a new UpdateReq, with name as the nickname and type as the
     * frame type, and passes it to the task API's update call.
     */
    public Observable<ResponseWrapper<UpdateRsp>> updateProfile(String id, String name, String fileId, Integer type) {
        UpdateReq req = new UpdateReq();
        req.setId(id);
        req.setNickname(name);
        req.setFileID(fileId);
        req.setFrameType(type);
        return AppLike.getTaskWrapperApi().update(req);
    }

    public Observable<ResponseWrapper> getUserInfo() {
        return AppLike.getAccountApi().getcurrentuserinfo()
                .compose(RxSchedulers.ioToMainTransformer());
    }

    public Observable<ResponseWrapper> getAvatarFrames2() {
        return AppLike.getAccountApi().getAvatarFrames()
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
