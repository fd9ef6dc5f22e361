/*
 * Hands a prescription-update result to the view. It receives the UpmedprescriptionRsp already
 * unwrapped by the presenter's responseTransformer.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionRsp;

import rx.functions.Action1;

class PrescriptionAction implements Action1<UpmedprescriptionRsp> {
    final DrugPresenter presenter;

    PrescriptionAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(UpmedprescriptionRsp rsp) {
        presenter.drugView.showPrescription(rsp);
    }
}
