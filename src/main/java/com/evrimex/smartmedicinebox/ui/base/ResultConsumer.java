/*
 * Cleanup action of Observable.using in RxPresenter.request. When a subscription ends, it passes
 * the holder to showResultMessage.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.functions.Action1;

class ResultConsumer implements Action1<ResponseHolder> {
    final RxPresenter presenter;

    ResultConsumer(RxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseHolder response) {
        presenter.showResultMessage(response);
    }
}
