/*
 * Passes the PharmacyRsp yielded for a revise request to showPharmacy, the same method
 * AddPharmacyCallback uses, so the view cannot tell them apart.
 */
package com.evrimex.smartmedicinebox.ui.family.presenter;

import com.evrimex.smartmedicinebox.ui.family.info.PharmacyRsp;

import rx.functions.Action1;

class RevisePharmacyCallback implements Action1<PharmacyRsp> {

    final FamilyPresenter presenter;

    RevisePharmacyCallback(FamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(PharmacyRsp pharmacyRsp) {
        presenter.familyView.showPharmacy(pharmacyRsp);
    }
}
