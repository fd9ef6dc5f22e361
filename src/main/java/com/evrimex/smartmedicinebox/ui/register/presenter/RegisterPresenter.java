/*
 * Connects the register view to the network. register builds the request through
 * RegisterRepository and hands the resulting RegisterRsp to the view through
 * RegisterSuccessAction. sendCode asks ApiClient for a verification code and reports the outcome
 * as a message, either through RegisterResponseAction or through RegisterErrorAction.
 */
package com.evrimex.smartmedicinebox.ui.register.presenter;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.login.api.ApiClient;

public class RegisterPresenter extends RxPresenter {

    /**
     * Held as RegisterView, so the action classes can reach onRegisterSuccess and showMessage.
     */
    RegisterView registerView;
    public RegisterPresenter(RegisterView view) {
        super(view);
        this.registerView = view;
    }

    public void register(String medicineboxName,
                         String medicineboxSn,
                         String code,
                         String phoneNum,
                         String nickName) {
        RegisterRepository.getInstance().register2(medicineboxName,medicineboxSn,code,phoneNum,nickName)
                          .compose(this.responseTransformer())
                          .subscribe(new RegisterSuccessAction(this));
    }

    public void sendCode(String phoneNum) {
        ApiClient.getInstance()
                .sendCode(phoneNum)
                .compose(this.defaultTransformer())
                .subscribe(new RegisterResponseAction(this), new RegisterErrorAction(this));
    }
}
