/*
 * Makes each subscription run its upstream work on a fresh thread and deliver its results on the
 * Android main thread.
 */
package com.evrimex.smartmedicinebox.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class NewThreadToMainTransformer implements Observable.Transformer {

    @Override
    public Object call(Object observable) {
        return ((Observable) observable)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
