package com.evrimex.smartmedicinebox.ui.login.api;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;

import rx.Observable;

/**
 * Singleton facade for the account calls that several screens share: the version check, the SMS
 * code and the Qiniu upload token. Each returns a cold Observable delivering on the main thread.
 */
public class ApiClient {
    private static ApiClient instance;

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Code 10000 in the answer means a newer version, described by its data.
     */
    public Observable<ResponseWrapper> getVersion(String version) {
        return AppLike.getAccountApi().updatecheck(version)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * Asks the server to send a login or registration code by SMS to the phone number.
     */
    public Observable<ResponseWrapper> sendCode(String phone) {
        return AppLike.getAccountApi().validateSMSCode1(phone)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * The data holds the Qiniu upload parameters, read by the callers as a QINIUToken.
     */
    public Observable<ResponseWrapper> getQiniuToken() {
        return AppLike.getAccountApi().updateQiniuToken()
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }
}
