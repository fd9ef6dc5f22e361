/*
 * Hands a saved-medicine result to the view. It receives the MedicineInfoRsp already unwrapped by
 * the presenter's responseTransformer.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoRsp;

import rx.functions.Action1;

class MedicineInfoAction implements Action1<MedicineInfoRsp> {
    final DrugPresenter presenter;

    MedicineInfoAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(MedicineInfoRsp rsp) {
        presenter.drugView.showMedicineInfo(rsp);
    }
}
