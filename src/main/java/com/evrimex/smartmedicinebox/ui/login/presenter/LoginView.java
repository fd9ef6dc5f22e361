package com.evrimex.smartmedicinebox.ui.login.presenter;

import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.login.info.DestroyAccountRsp;
import com.evrimex.smartmedicinebox.ui.login.info.LoginRsp;

/**
 * Callbacks of LoginPresenter for the SMS-code login screen.
 */
public interface LoginView extends BaseView {
    /**
     * The code was sent to phone.
     */
    void onCodeSent(String phone);

    void onLoginSuccess(LoginRsp rsp);

    void onDestroyAccountSuccess(DestroyAccountRsp rsp);

    /**
     * The user's boxes as JSON; an empty list means none is bound yet.
     */
    void onAccountChecked(String json);
}
