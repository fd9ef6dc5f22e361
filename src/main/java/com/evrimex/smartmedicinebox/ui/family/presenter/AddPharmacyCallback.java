/*
 * Receives the PharmacyRsp that addPharmacy's responseTransformer yields from the wrapped reply
 * and passes it unchanged to the view's showPharmacy.
 */
package com.evrimex.smartmedicinebox.ui.family.presenter;

import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;

import rx.functions.Action1;

class AddPharmacyCallback implements Action1<PharmacyRsp> {

    final FamilyPresenter presenter;

    AddPharmacyCallback(FamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(PharmacyRsp pharmacyRsp) {
        presenter.familyView.showPharmacy(pharmacyRsp);
    }
}
