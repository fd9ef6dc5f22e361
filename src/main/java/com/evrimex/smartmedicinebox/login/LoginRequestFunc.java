/*
 * Second step of the login chain, turning the gate's result into a request. When granted it calls
 * the account login API with the prepared parameters and attaches the start, error and completion
 * hooks that keep LoginManager.pendingCount in step; otherwise it returns a single new
 * AuthenticateResponse without contacting the server.
 */
package com.evrimex.smartmedicinebox.login;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.account.model.AuthenticateResponse;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

class LoginRequestFunc implements Func1<Boolean, Observable<AuthenticateResponse>> {
    final LoginManager loginManager;
    final Map params;

    LoginRequestFunc(LoginManager loginManager, Map params) {
        this.loginManager = loginManager;
        this.params = params;
    }

    @Override
    public Observable<AuthenticateResponse> call(Boolean granted) {
        if (granted) {
            return AppLike.getAccountApi()
                    .login(params)
                    .doOnSubscribe(new LoginStartAction(this))
                    .doOnError(new LoginErrorAction(this))
                    .doOnCompleted(new LoginCompleteAction(this));
        } else {
            return Observable.just(new AuthenticateResponse());
        }
    }
}
