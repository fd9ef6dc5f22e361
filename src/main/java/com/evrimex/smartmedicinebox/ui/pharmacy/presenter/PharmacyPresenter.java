package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeDataApi;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AlarmTimeIds;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;

import java.util.List;

/**
 * Each load/save method starts one request and hands its result to a handler object built around
 * this presenter; nothing is returned to the caller.
 */
public class PharmacyPresenter extends RxPresenter {

    /**
     * Kept alongside the reference passed to the superclass so handlers can reach the screen's own
     * callbacks.
     */
    PharmacyView pharmacyView;

    public PharmacyPresenter(PharmacyView view) {
        super(view);
        this.pharmacyView = view;
    }

    /**
     * Deletes the medicine set with the given id; both outcomes go to the TakeMedicineDetail
     * handlers.
     */
    public void deleteMedicineSet(String takeSetId) {
        PharmacyApi.getInstance().deleteMedicineSet(takeSetId).compose(defaultTransformer())
                .subscribe(new TakeMedicineDetailConsumer(this), new TakeMedicineDetailErrorConsumer(this));
    }

    public void findMedicineBox(String medicineBoxId) {
        HomeDataApi.getInstance().findBoxPerson(medicineBoxId).compose(defaultTransformer()).subscribe(new MedicineBoxInfoConsumer(this), new MedicineBoxInfoErrorConsumer(this));
    }

    /**
     * The id is passed to getMedicineDetail, and results arrive at the PrescriptionList handlers.
     */
    public void loadPrescriptionList(String prescriptionId) {
        PharmacyApi.getInstance().getMedicineDetail(prescriptionId).compose(defaultTransformer())
                .subscribe(new PrescriptionListConsumer(this), new PrescriptionListErrorConsumer(this));
    }

    /**
     * The user's boxes; the argument is sent as the user token.
     */
    public void fetchMedicineboxes(String token) {
        HomeDataApi.getInstance().fetchUserBoxes(token).compose(defaultTransformer())
                .subscribe(new MedicineSetDetailConsumer(this), new MedicineSetDetailErrorConsumer(this));
    }

    public void deletePrescription(String prescriptionId) {
        PharmacyApi.getInstance().deletePrescription(prescriptionId).compose(defaultTransformer()).subscribe(new TakeMedicineSetsConsumer(this), new TakeMedicineSetsErrorConsumer(this));
    }

    /**
     * Uses responseTransformer with a single subscriber, unlike the load methods, which take a
     * separate success and error consumer.
     */
    public void saveTakeMedicineSet(List<PlanInfo> data, int partitionCount, List<String> prescriptions,
                                    String medicineboxSN, String medicineName, String takeSetName) {
        PharmacyApi.getInstance().saveMedicineSet(data, partitionCount, prescriptions, medicineboxSN, medicineName, takeSetName)
                .compose(responseTransformer()).subscribe(new SaveTakeMedicineSetSubscriber(this));
    }

    public void updateAlarmTime(String alarmTime, String prescriptionId) {
        PharmacyApi.getInstance().updateAlarmTime(alarmTime, prescriptionId).compose(responseTransformer())
                .subscribe(new BindPrescriptionsSubscriber(this));
    }

    /**
     * The list goes to saveAlarmTimes unchanged; the DeleteAlarmTimes subscriber receives the
     * outcome.
     */
    public void deleteAlarmTimes(List<AlarmTimeIds> alarmtimeids) {
        PharmacyApi.getInstance().saveAlarmTimes(alarmtimeids).compose(responseTransformer())
                .subscribe(new DeleteAlarmTimesSubscriber(this));
    }

    public void setPrescriptions(List<String> prescriptionIds, String takeSetId) {
        PharmacyApi.getInstance().setPrescriptions2(prescriptionIds, takeSetId).compose(responseTransformer())
                .subscribe(new SetPrescriptionsSubscriber(this));
    }

    /**
     * Callers pass (box SN, page size, page); page 0 is a reload and goes to its own handlers,
     * later pages are appended. The request is the same either way.
     */
    public void loadMedicineSets(String takeSetId, int page, int size) {
        // same request either way; a positive size reports to its own handlers
        if (size > 0) {
            PharmacyApi.getInstance().getMedicineSets(takeSetId, page, size).compose(defaultTransformer())
                    .subscribe(new UpdateAlarmStateConsumer(this), new UpdateAlarmStateErrorConsumer(this));
        } else {
            PharmacyApi.getInstance().getMedicineSets(takeSetId, page, size).compose(defaultTransformer())
                    .subscribe(new UpdateAlarmStateDefaultConsumer(this), new UpdateAlarmStateDefaultErrorConsumer(this));
        }
    }

    /**
     * A partition's plans (findAllMedicineSet, with all four arguments in order); the AddTakeSet
     * handlers receive the result.
     */
    public void findAllMedicineSet(String boxPartition, String sn, String personId, String takeSetId) {
        HomeDataApi.getInstance().findAllMedicineSet2(boxPartition, sn, personId, takeSetId).compose(defaultTransformer())
                .subscribe(new AddTakeSetConsumer(this), new AddTakeSetErrorConsumer(this));
    }

    /**
     * Banners of the page given by type (2 is the medication plan page); UpdateTakeState handlers
     * receive the result.
     */
    public void fetchBannerInfo(String personId, int page) {
        HomeDataApi.getInstance().fetchBannerInfo(personId, page).compose(defaultTransformer())
                .subscribe(new UpdateTakeStateConsumer(this), new UpdateTakeStateErrorConsumer(this));
    }
}
