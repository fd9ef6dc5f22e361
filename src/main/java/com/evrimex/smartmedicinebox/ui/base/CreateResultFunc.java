/*
 * Resource factory for Observable.using in RxPresenter.request: each subscription gets its own
 * fresh ResponseHolder.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.functions.Func0;

class CreateResultFunc implements Func0<ResponseHolder> {
    final RxPresenter presenter;

    CreateResultFunc(RxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResponseHolder call() {
        return new ResponseHolder();
    }
}
