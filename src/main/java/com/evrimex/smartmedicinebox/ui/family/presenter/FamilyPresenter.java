/*
 * Each public method takes one request from FamilyApi or HomeDataApi, composes one of
 * RxPresenter's transformers and subscribes handlers from this package. Calls returning a raw
 * ResponseWrapper use defaultTransformer, with a callback that branches on the response code plus
 * an error handler. addPharmacy and revisePharmacy use responseTransformer and a single
 * PharmacyRsp handler. Handlers reach the UI only through the package-visible familyView field.
 */
package com.evrimex.smartmedicinebox.ui.family.presenter;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.family.info.PharmacyReq;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeDataApi;

/**
 * Starts family requests and routes each result to a callback or error handler class that calls
 * back into familyView.
 */
public class FamilyPresenter extends RxPresenter {

    /**
     * Package-visible so the handler classes can call the view; assigned once in the constructor
     * to the same view given to super.
     */
    FamilyView familyView = null;
    public FamilyPresenter(FamilyView view) {
        super(view);
        familyView = view;
    }

    public void fetchPharmacyFamily(String userid, String sn){
        FamilyApi.getInstance().requestPharmacyFamily(userid, sn)
                .compose(defaultTransformer())
                .subscribe(new FetchPharmacyFamilyCallback(this), new FetchPharmacyFamilyError(this));
    }

    public void fetchFamily(String userid, String sn){
        FamilyApi.getInstance().requestFamily(userid, sn)
                .compose(defaultTransformer())
                .subscribe(new FetchFamilyCallback(this), new FetchFamilyError(this));
    }

    public void changeFamilyState(int state, String userid, String sn){
        FamilyApi.getInstance().changeFamilyState(state, userid, sn)
                .compose(defaultTransformer())
                .subscribe(new ChangeFamilyStateCallback(this), new ChangeFamilyStateError(this));
    }

    /**
     * responseTransformer turns ResponseWrapper<PharmacyRsp> into PharmacyRsp, which is what
     * RevisePharmacyCallback accepts; only an onNext handler is subscribed.
     */
    public void revisePharmacy(PharmacyReq info){
        FamilyApi.getInstance().revisePharmacyFamily2(info)
                .compose(responseTransformer())
                .subscribe(new RevisePharmacyCallback(this));
    }

    /**
     * Home-family data comes from HomeDataApi.fetchUserBoxes, keyed by phone, not from FamilyApi.
     */
    public void fetchHomeFamily(String phone){
        HomeDataApi.getInstance().fetchUserBoxes(phone)
                .compose(defaultTransformer())
                .subscribe(new FetchHomeFamilyCallback(this), new FetchHomeFamilyError(this));
    }

    public void changeBoxAdmin(String userid, String sn){
        FamilyApi.getInstance().changeBoxAdmin(userid, sn)
                .compose(defaultTransformer())
                .subscribe(new ChangeBoxAdminCallback(this), new ChangeBoxAdminError(this));
    }

    public void addPharmacy(PharmacyReq info){
        FamilyApi.getInstance().addPharmacyFamily2(info)
                .compose(responseTransformer())
                .subscribe(new AddPharmacyCallback(this));
    }

    public void deleteFamily(String userid){
        FamilyApi.getInstance().deleteFamily(userid)
                .compose(defaultTransformer())
                .subscribe(new DeleteFamilyCallback(this), new DeleteFamilyError(this));
    }

    /**
     * A new handler pair is created for each call, and each handler holds this presenter.
     */
    public void deletePharmacyFamily(String sn){
        FamilyApi.getInstance().deletePharmacyFamily(sn)
                .compose(defaultTransformer())
                .subscribe(new DeletePharmacyCallback(this), new DeletePharmacyError(this));
    }
}
