/*
 * Builds the drug screen's network calls and returns them as Observables without subscribing, so a
 * request runs only when DrugPresenter subscribes. Delete, save and prescription update build a
 * request object and go through the task-wrapper API, returning a typed ResponseWrapper with no
 * scheduler applied here. Detail, barcode, list and file deletion take plain strings, go through
 * the account API, and get the ioToMain scheduler transform. One shared instance is created lazily
 * by getInstance.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.rxjava.RxSchedulers;
import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineReq;
import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoReq;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionReq;
import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionRsp;

import rx.Observable;

public class DrugModel {


    private static DrugModel instance;
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two models.
     */
    public static DrugModel getInstance() {
        if (instance == null) {
            synchronized (DrugModel.class) {
                if (instance == null) {
                    instance = new DrugModel();
                }
            }
        }
        return instance;
    }

    private DrugModel() {
    }

    /**
     * No scheduler transform is added here; DrugPresenter composes responseTransformer on this
     * stream before subscribing.
     */
    public Observable<ResponseWrapper<DelmedicineRsp>> deleteMedicine(String id) {
        DelmedicineReq req = new DelmedicineReq();
        req.setId(id);
        return AppLike.getTaskWrapperApi().delmedicine(req);
    }


    public Observable<ResponseWrapper> getMedicineDetail(String name) {
        return AppLike.getAccountApi().medicinedetail(name)
                .compose(RxSchedulers.ioToMainTransformer());
    }


    public Observable<ResponseWrapper> scanBarcode(String barcode) {
        return AppLike.getAccountApi().scanbarcode(barcode)
                .compose(RxSchedulers.ioToMainTransformer());
    }



    /**
     * offset and limit are sent unchanged; the presenter uses the sign of limit only to choose
     * which callback handles the reply.
     */
    public Observable<ResponseWrapper> getMedicineList(String name, int offset, int limit) {
        return AppLike.getAccountApi().medicinelist(name, offset, limit)
                .compose(RxSchedulers.ioToMainTransformer());
    }


    /**
     * Each argument is copied by position into the matching MedicineInfoReq field. All nine are
     * Strings, so a swapped argument at a call site still compiles and silently fills the wrong
     * field.
     */
    public Observable<ResponseWrapper<MedicineInfoRsp>> saveMedicineInfo(String medicineboxSn, String name,
                                                                         String manufacturer, String expireDate, String contraindication,
                                                                         String prescriptionIds, String frontDrugUrl,
                                                                         String backDrugUrl, String drugCode
    ) {
        MedicineInfoReq req = new MedicineInfoReq();
        req.setMedicineboxSN(medicineboxSn);
        req.setName(name);
        req.setManufacturer(manufacturer);
        req.setExpireDate(expireDate);
        req.setContraindication(contraindication);
        req.setPrescriptionIds(prescriptionIds);
        req.setFrontDrugUrl(frontDrugUrl);
        req.setBackDrugUrl(backDrugUrl);
        req.setDrugCode(drugCode);

        return AppLike.getTaskWrapperApi().medicineInfo(req);
    }

    public Observable<ResponseWrapper<UpmedprescriptionRsp>> updatePrescription(String id, String pid) {
        UpmedprescriptionReq req = new UpmedprescriptionReq();
        req.setId(id);
        req.setPrescriptionIds(pid);
        return AppLike.getTaskWrapperApi().upmedprescription(req);
    }

    /**
     * Unlike deleteMedicine, this call takes a file name and uses the account API with the
     * ioToMain transform.
     */
    public Observable<ResponseWrapper> deleteFile(String filename) {
        return AppLike.getAccountApi().delfile(filename)
                .compose(RxSchedulers.ioToMainTransformer());
    }
}
