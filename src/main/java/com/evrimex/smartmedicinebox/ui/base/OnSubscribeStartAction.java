/*
 * Subscribe hook of RxPresenter.request; it does nothing when called.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.functions.Action0;

class OnSubscribeStartAction implements Action0 {
    final RxPresenter presenter;

    OnSubscribeStartAction(RxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
    }
}
