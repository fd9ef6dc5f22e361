package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;

import rx.functions.Action1;

/**
 * Same forwarding as AddSetResultAction; both end in showAddTakeSetResult.
 */
class AddSetConfirmAction implements Action1<AddtakesetprescriptionRsp> {

    final PharmacyPresenter presenter;

    AddSetConfirmAction(PharmacyPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void call(AddtakesetprescriptionRsp addtakesetprescriptionRsp) {
        presenter.view10.showAddTakeSetResult(addtakesetprescriptionRsp);
    }
}
