package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;

import rx.functions.Action1;

/**
 * Success callback for the set-prescriptions request; passes the response object to the view
 * untouched.
 */
class SetPrescriptionsSubscriber implements Action1<SetPrescriptionsRsp> {

    final PharmacyPresenter presenter;

    SetPrescriptionsSubscriber(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(SetPrescriptionsRsp setPrescriptionsRsp) {
        presenter.pharmacyView.showSetPrescriptionsResult(setPrescriptionsRsp);
    }
}
