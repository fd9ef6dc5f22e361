/*
 * Body of the Observable.using call in RxPresenter.request. It links the request source to the
 * holder for the current subscription.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.Observable;
import rx.functions.Func1;

class ExecuteFunc<T> implements Func1<ResponseHolder, Observable<T>> {
    final RxPresenter presenter;
    final Observable source;

    ExecuteFunc(RxPresenter presenter, Observable source) {
        this.presenter = presenter;
        this.source = source;
    }

    /**
     * Each ResponseWrapper from the source goes through a ResponseMapFunc that shares this
     * subscription's holder.
     */
    @Override
    public Observable call(ResponseHolder result) {
        return source.flatMap(new ResponseMapFunc(this,result));
    }
}
