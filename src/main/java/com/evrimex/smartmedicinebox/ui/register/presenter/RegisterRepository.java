/*
 * Lazily creates one shared repository that turns the register form values into a RegisterReq sent
 * through AppLike's task API. register2 copies each argument into its matching request field, sets
 * the platform to "android" and returns the API's Observable for the presenter to compose and
 * subscribe to.
 */
package com.evrimex.smartmedicinebox.ui.register.presenter;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.register.info.RegisterReq;
import com.evrimex.smartmedicinebox.ui.register.info.RegisterRsp;

import rx.Observable;

public class RegisterRepository {
    private static RegisterRepository instance;

    private RegisterRepository() {
    }

    public static RegisterRepository getInstance() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating an instance.
        if (instance == null) {
            synchronized (RegisterRepository.class) {
                if (instance == null) {
                    instance = new RegisterRepository();
                }
            }
        }
        return instance;
    }

    public Observable<ResponseWrapper<RegisterRsp>> register2(String medicineboxName,
                                                              String medicineboxSn,
                                                              String code,
                                                              String phoneNum,
                                                              String nickName) {
        RegisterReq req = new RegisterReq();
        req.setPhone(phoneNum);
        req.setMsgcode(code);
        req.setMedicineboxSN(medicineboxSn);
        req.setMedicineName(medicineboxName);
        req.setUserName(nickName);
        req.setPlatform("android");
        return AppLike.getTaskWrapperApi().register(req);
    }
}
