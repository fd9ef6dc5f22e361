/*
 * Starts the medication screen's network calls and routes each result to handler classes that
 * update MedicationView. Each method builds an Observable from a singleton API, composes
 * RxPresenter's defaultTransformer and subscribes a new response and error action, which reach the
 * view through the package-private medicationView field.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.family.presenter.FamilyApi;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeDataApi;

public class MedicationPresenter extends RxPresenter {

    /**
     * Kept with its own type so the handler classes in this package can call the
     * medication-specific show methods.
     */
    MedicationView medicationView;

    public MedicationPresenter(MedicationView view) {
        super(view);
        this.medicationView = view;
    }

    public void updateHome(String recordID, String state) {
        HomeDataApi.getInstance().updateTakeState2(recordID, state)
                .compose(defaultTransformer())
                .subscribe(new HomeUpdateResponseAction(this), new HomeErrorAction(this));
    }

    public void loadHome(String sn) {
        HomeDataApi.getInstance().fetchUserBoxes(sn)
                .compose(defaultTransformer())
                .subscribe(new HomeFetchResponseAction(this), new HomeFetchErrorAction(this));
    }

    public void loadAlarmtimes(String familyId, String medicineboxSN, String startDate,
                               String alarmDate, int page) {
        // page picks the handler pair: page 1 routes a success to showAlarmtimes, while page 0 or
        // a negative page routes it to showAlarmtimesWithStatus with true and an empty date.
        if (page > 0) {
            AlarmtimesRepository.getInstance().requestAlarmtimes(familyId, medicineboxSN, startDate, alarmDate).compose(defaultTransformer()).subscribe(new AlarmtimesResponseAction(this), new AlarmtimesErrorAction(this));
        } else {
            AlarmtimesRepository.getInstance().requestAlarmtimes(familyId, medicineboxSN, startDate, alarmDate).compose(defaultTransformer()).subscribe(new AlarmtimesFlaggedResponseAction(this), new AlarmtimesRetryErrorAction(this));
        }
    }

    public void updateFamily(String familyId, String schedulingId) {
        FamilyApi.getInstance().requestPharmacyFamily(familyId, schedulingId).compose(defaultTransformer()).subscribe(new FamilyResponseAction(this), new FamilyErrorAction(this));
    }
}
