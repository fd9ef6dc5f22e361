/*
 * Decides, error by error, whether a failed request should be retried after logging in again. Only
 * an HTTP 401 is answered with a fresh login that uses the stored user name, password and company
 * id; every other error, HTTP or not, is passed back unchanged as an error.
 */
package com.evrimex.smartmedicinebox.rxjava;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.login.LoginManager;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;

class ReLoginOn401 implements Func1<Throwable, Observable<?>> {
    final ReLoginRetryFunc owner;

    ReLoginOn401(ReLoginRetryFunc owner) {
        this.owner = owner;
    }

    @Override
    public Observable<?> call(final Throwable throwable) {
        //只检查网络层的错误
        if (throwable instanceof HttpException) {
            HttpException httpExp = (HttpException) throwable;
            if ((httpExp).code() == 401) {
                String userName = UserUtils.getUserName();
                String companyId = UserUtils.getCompanyId();
                String pwd = UserUtils.getPassword();
                AppLike.log("request interrupted with 401 error ,now trying to reLogin with userName:　" + userName);
                RxPresenter rxPresenter = null;
                // When this handler drives a retry, an emission from the login observable triggers
                // a resubscribe and a login failure ends the chain. The presenter passed here is
                // null.
                return LoginManager.getInstance(rxPresenter).login(userName, pwd, companyId);
            } else {
                return Observable.error(throwable);
            }
        }
        return Observable.error(throwable);
    }
}
