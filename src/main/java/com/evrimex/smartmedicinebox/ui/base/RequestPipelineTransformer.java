/*
 * Request pipeline used by RxPresenter.createTransformer for streams of ResponseWrapper.
 */
package com.evrimex.smartmedicinebox.ui.base;

import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.base.transformer.LoginGuardTransformer;

import rx.Observable;

class RequestPipelineTransformer<T, R> implements Observable.Transformer<T, R> {
    final RxPresenter presenter;

    RequestPipelineTransformer(RxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable call(Observable observable) {
        // Order of stages: login guard, io-to-main scheduling, per-item hook, progress dismissal
        // on completion, error replacement, subscribe hook, and finally lifecycle binding. Because
        // onErrorResumeNext sits below doOnCompleted, the error handler dismisses the progress
        // dialog itself.
        return observable
                .compose(new LoginGuardTransformer())
                .compose(RxSchedulers.ioToMainTransformer())
                .doOnNext(new ResponseConsumer(this))
                .doOnCompleted(new DismissProgressAction(this))
                .onErrorResumeNext(new RequestErrorHandler(this))
                .doOnSubscribe(new EmptyAction(this))
                .compose(new ContextTransformer(this));
    }
}
