/*
 * Error hook of the login request that does the same as completion, so a failed request still
 * releases the count that waiting logins check.
 */
package com.evrimex.smartmedicinebox.login;

import rx.functions.Action1;

class LoginErrorAction implements Action1<Throwable> {
    final LoginRequestFunc requestFunc;

    LoginErrorAction(LoginRequestFunc requestFunc) {
        this.requestFunc = requestFunc;
    }

    @Override
    public void call(Throwable throwable) {
        requestFunc.loginManager.onRequestFinished();
    }
}
