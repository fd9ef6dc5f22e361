/*
 * Completion hook of RxPresenter.request that tells the presenter's view to hide its loading
 * indicator.
 */
package com.evrimex.smartmedicinebox.ui.base;

import rx.functions.Action0;

class HideLoadingAction implements Action0 {
    final RxPresenter presenter;

    HideLoadingAction(RxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.view.hideLoading();
    }
}
