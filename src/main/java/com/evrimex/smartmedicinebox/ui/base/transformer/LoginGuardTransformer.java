/*
 * Guards an RxJava 1 stream on network access: when compose applies it and no network is
 * available, the stream is replaced by one that fails with NetworkException, subscribed on the
 * Android main thread.
 */
package com.evrimex.smartmedicinebox.ui.base.transformer;

import com.evrimex.smartmedicinebox.error.NetworkException;
import com.evrimex.smartmedicinebox.utils.NetworkUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoginGuardTransformer<T> implements Observable.Transformer<T, T> {
    private boolean skipCheck = false;

    @Override
    public Observable<T> call(Observable<T> observable) {
        return !NetworkUtils.isNetworkAvailable() && !skipCheck ? Observable.<T>error(new NetworkException()).subscribeOn(AndroidSchedulers.mainThread()) : observable;
    }
}
