/*
 * Handles the logout endpoint's reply. onNext reads the body to its end and clears the API
 * session, onCompleted marks the user logged out and reports true, and onError reports the
 * exception text; both reports are skipped when callback is null.
 */
package com.evrimex.smartmedicinebox.login;

import com.evrimex.smartmedicinebox.http.ApiManager;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.Subscriber;

class LogoutSubscriber extends Subscriber<ResponseBody> {
    final LoginManager loginManager;
    final ResultCallback callback;

    LogoutSubscriber(LoginManager loginManager, ResultCallback callback) {
        super();
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        UserUtils.setLoggedIn(false);
        if (null != callback) {
            callback.onResult(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (null != callback) {
            callback.onError(e.toString());
        }
    }

    @Override
    public void onNext(ResponseBody resp) {
        try {
            // Reading the body consumes and closes it; the content itself is discarded.
            resp.string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApiManager.getInstance().onUserLogout();
    }
}
