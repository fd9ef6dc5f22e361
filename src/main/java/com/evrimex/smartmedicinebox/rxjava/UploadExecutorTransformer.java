/*
 * Runs the upstream on the shared upload executor, so subscriptions that use it queue behind each
 * other, and delivers results on the Android main thread.
 */
package com.evrimex.smartmedicinebox.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class UploadExecutorTransformer implements Observable.Transformer {

    @Override
    public Object call(Object tObservable) {
        return ((Observable) tObservable)
                .subscribeOn(Schedulers.from(RxSchedulers.uploadExecutor))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
