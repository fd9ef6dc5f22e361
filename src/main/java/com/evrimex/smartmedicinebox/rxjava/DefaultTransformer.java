package com.evrimex.smartmedicinebox.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs each subscription on the io scheduler and delivers results on the Android main thread.
 */
class DefaultTransformer implements Observable.Transformer {

    @Override
    public Object call(Object observable) {
        return ((Observable) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
