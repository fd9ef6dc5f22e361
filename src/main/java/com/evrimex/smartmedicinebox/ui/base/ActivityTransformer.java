/*
 * Ties a stream to the presenter's activity lifecycle through RxLifecycle's bindToLifecycle, so
 * the subscription ends with the activity.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.Observable;

class ActivityTransformer<T, R> implements Observable.Transformer<T, R> {
    final RxPresenter presenter;

    ActivityTransformer(RxPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The activity is read when compose runs, not at subscribe time; with no activity the stream
     * passes through unbound.
     */
    @Override
    public Observable call(Observable observable) {
        if (presenter.activity != null) {
            return observable.compose(presenter.activity.bindToLifecycle());
        }
        return observable;
    }
}
