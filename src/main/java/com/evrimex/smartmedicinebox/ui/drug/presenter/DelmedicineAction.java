/*
 * Passes a medicine-deletion result straight to the view. The ResponseWrapper has already been
 * unwrapped upstream by the presenter's responseTransformer.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineRsp;

import rx.functions.Action1;

class DelmedicineAction implements Action1<DelmedicineRsp> {
    final DrugPresenter presenter;

    DelmedicineAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(DelmedicineRsp rsp) {
        presenter.drugView.showDelmedicine(rsp);
    }
}
