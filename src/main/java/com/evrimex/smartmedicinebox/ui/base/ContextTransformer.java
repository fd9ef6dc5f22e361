/*
 * Binds a request pipeline's stream to the presenter's activity lifecycle, reaching the presenter
 * through the owning RequestPipelineTransformer.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.Observable;

class ContextTransformer<T, R> implements Observable.Transformer<T, R> {
    final RequestPipelineTransformer owner;

    ContextTransformer(RequestPipelineTransformer owner) {
        this.owner = owner;
    }

    /**
     * The activity is checked when compose runs; a null activity leaves the stream unbound.
     */
    @Override
    public Observable call(Observable observable) {
        if (owner.presenter.activity != null) {
            return observable.compose(owner.presenter.activity.bindToLifecycle());
        } else {
            return observable;
        }
    }
}
