/*
 * Completion hook of the login request: it tells the manager one request has finished, which
 * decrements pendingCount and may wake a waiting login.
 */
package com.evrimex.smartmedicinebox.login;

import rx.functions.Action0;

class LoginCompleteAction implements Action0 {
    final LoginRequestFunc requestFunc;

    LoginCompleteAction(LoginRequestFunc requestFunc) {
        this.requestFunc = requestFunc;
    }

    @Override
    public void call() {
        requestFunc.loginManager.onRequestFinished();
    }
}
