/*
 * Subscribe hook of the login request that counts it as pending, so a login arriving meanwhile
 * waits in WaitForLoginAction.
 */
package com.evrimex.smartmedicinebox.login;

import rx.functions.Action0;

class LoginStartAction implements Action0 {
    final LoginRequestFunc requestFunc;

    LoginStartAction(LoginRequestFunc requestFunc) {
        this.requestFunc = requestFunc;
    }

    @Override
    public void call() {
        LoginManager.pendingCount.incrementAndGet();
    }
}
