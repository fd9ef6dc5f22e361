package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;

import rx.functions.Action1;

/**
 * Same forwarding as BindPrescriptionsSubscriber; both end in showAddTakeSetResult.
 */
class DeleteAlarmTimesSubscriber implements Action1<AddtakesetprescriptionRsp> {

    final PharmacyPresenter presenter;

    DeleteAlarmTimesSubscriber(PharmacyPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void call(AddtakesetprescriptionRsp addtakesetprescriptionRsp) {
        presenter.pharmacyView.showAddTakeSetResult(addtakesetprescriptionRsp);
    }
}
