package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;

import rx.functions.Action1;

/**
 * Passes the add-set response to the view with no code check.
 */
class BindPrescriptionsSubscriber implements Action1<AddtakesetprescriptionRsp> {

    final PharmacyPresenter presenter;

    BindPrescriptionsSubscriber(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(AddtakesetprescriptionRsp addtakesetprescriptionRsp) {
        presenter.pharmacyView.showAddTakeSetResult(addtakesetprescriptionRsp);
    }
}
