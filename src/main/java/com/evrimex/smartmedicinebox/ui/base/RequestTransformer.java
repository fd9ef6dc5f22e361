/*
 * Adapter that lets RxPresenter.request be applied with compose, as responseTransformer returns
 * it.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.Observable;

class RequestTransformer<T, R> implements Observable.Transformer<T, R> {
    final RxPresenter presenter;

    RequestTransformer(RxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable call(Observable observable) {
        return presenter.request(observable);
    }
}
