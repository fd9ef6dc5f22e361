package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

import rx.functions.Action1;

/**
 * Forwards every status response to the view with no code check, including code 3.
 */
class SaveTakeMedicineSetSubscriber implements Action1<ResponseWrapper> {

    final PharmacyPresenter presenter;

    SaveTakeMedicineSetSubscriber(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        presenter.pharmacyView.showStatusResult(responseWrapper);
    }
}
