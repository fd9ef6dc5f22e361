/*
 * Wraps the medicine-set, alarm-time and prescription server calls behind one shared, lazily
 * created instance. Detail, list and delete calls pass their arguments straight to the account API
 * and compose RxSchedulers.ioToMainTransformer onto the result. Save and update calls first copy
 * their arguments into a request object, then hand it to the task-wrapper API. Those calls return
 * the Observable without composing that transformer, so the caller chooses its own scheduling.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AddtakesetprescriptionRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AlarmTimeIds;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.AlarmtimesReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.PlanInfo;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsReq;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.SetPrescriptionsRsp;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakeMedicineSetVoReq;

import java.util.List;

import rx.Observable;

public class PharmacyApi {

    /**
     * Stays null until the first getInstance call and is reused after that.
     */
    private static PharmacyApi instance;

    private PharmacyApi() {
    }

    public static PharmacyApi getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads that both passed the outer check from each creating an
        // instance.
        if (instance == null) {
            synchronized (PharmacyApi.class) {
                if (instance == null) {
                    instance = new PharmacyApi();
                }
            }
        }
        return instance;
    }

    // 药组相关
    public Observable<ResponseWrapper> getMedicineDetail(String id) {    // 药组详情
        return AppLike.getAccountApi()
                .takemedicinedetail(id)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * The familyId argument is sent as the id of the set to remove.
     */
    public Observable<ResponseWrapper> deleteMedicineSet(String familyId) {    // 删除药组
        return AppLike.getAccountApi()
                .deltackmedicineset(familyId)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    /**
     * currentPage and pageSize are sent to the server unchanged, with no bounds checks here.
     */
    public Observable<ResponseWrapper> getMedicineSets(String homeFamilyId, int currentPage, int pageSize) { // 药组列表
        return AppLike.getAccountApi()
                .takemedicinesets(homeFamilyId, currentPage, pageSize)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }

    public Observable<ResponseWrapper<ResponseWrapper>> saveMedicineSet(List<PlanInfo> alarmData, int boxPartitionNo, List<String> prescriptionIds, String personId, String medicineboxSN, String userFamilyId) {    // 保存药组
        TakeMedicineSetVoReq req = new TakeMedicineSetVoReq();
        req.setAlarmData(alarmData);
        req.setBoxPartition(boxPartitionNo);
        // userFamilyId fills the request's own id field, while boxPartitionNo, the serial number
        // and both lists go into their matching fields.
        req.setId(userFamilyId);
        req.setMedicineboxSN(medicineboxSN);
        req.setPrescriptions(prescriptionIds);
        req.setPersonId(personId);
        // No scheduler transformer is composed here, unlike the account API calls, so the
        // subscriber picks the threads.
        return AppLike.getTaskWrapperApi()
                .tackmedicineset(req);
    }

    public Observable<ResponseWrapper<AddtakesetprescriptionRsp>> updateAlarmTime(String time, String prescription) { // 更新提醒时间
        AddtakesetprescriptionReq req = new AddtakesetprescriptionReq();
        req.setAlarmTime(time);
        // The prescription argument becomes the request id that the new alarm time is attached to.
        req.setId(prescription);

        return AppLike.getTaskWrapperApi()
                .updatealarmtime(req);
    }

    public Observable<ResponseWrapper<AddtakesetprescriptionRsp>> saveAlarmTimes(List<AlarmTimeIds> list) { // 保存提醒时间
        AlarmtimesReq req = new AlarmtimesReq();
        req.setAlarmTimeIds(list);
        // The list is placed in the request as given, with no empty or null check before sending.
        return AppLike.getTaskWrapperApi()
                .alarmtimes(req);
    }

    public Observable<ResponseWrapper<SetPrescriptionsRsp>> setPrescriptions2(List<String> prescriptions, String medicineSet) { // 修改药品
        SetPrescriptionsReq req = new SetPrescriptionsReq();
        // medicineSet becomes the master id, and the given prescription ids are set under that
        // master.
        req.setMasterId(medicineSet);
        req.setPrescriptionIds(prescriptions);
        return AppLike.getTaskWrapperApi().setPrescriptions(req);
    }

    // 删除药品
    public Observable<ResponseWrapper> deletePrescription(String prescriptionId) {
        return AppLike.getAccountApi().delprescription(prescriptionId)
                .compose(RxSchedulers.<ResponseWrapper>ioToMainTransformer());
    }
}
