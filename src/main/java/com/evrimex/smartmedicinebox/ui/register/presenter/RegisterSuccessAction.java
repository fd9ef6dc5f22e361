/*
 * Forwards each RegisterRsp emitted by the register request to the presenter's view through
 * onRegisterSuccess.
 */
package com.evrimex.smartmedicinebox.ui.register.presenter;

import com.evrimex.smartmedicinebox.ui.register.info.RegisterRsp;

import rx.functions.Action1;

class RegisterSuccessAction implements Action1<RegisterRsp> {
    final RegisterPresenter presenter;

    RegisterSuccessAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(RegisterRsp registerRsp) {
        presenter.registerView.onRegisterSuccess(registerRsp);
    }
}
