package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import rx.functions.Action1;

/**
 * Error handler that swallows the throwable; subscribing with it keeps RxJava from raising
 * OnErrorNotImplementedException.
 */
class UpdateAlarmStateErrorConsumer implements Action1<Throwable> {

    final PharmacyPresenter presenter;

    UpdateAlarmStateErrorConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {

    }
}
