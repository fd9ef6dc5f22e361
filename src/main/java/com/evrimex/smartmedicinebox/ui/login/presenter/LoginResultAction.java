package com.evrimex.smartmedicinebox.ui.login.presenter;

import com.evrimex.smartmedicinebox.ui.login.info.LoginRsp;

import rx.functions.Action1;

/**
 * Forwards a successful login to the view.
 */
class LoginResultAction implements Action1<LoginRsp> {
    final LoginPresenter presenter;

    LoginResultAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(LoginRsp loginRsp) {
        presenter.loginView.onLoginSuccess(loginRsp);
    }
}
