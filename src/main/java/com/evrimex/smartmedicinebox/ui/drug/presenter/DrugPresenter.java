/*
 * Drives the drug screen. Each public method starts a DrugModel or HomeDataApi request, composes a
 * transformer from the base presenter, and subscribes small Action1 classes that hold this
 * presenter and call back into drugView. The string-based calls use defaultTransformer and pass a
 * separate error action. The request-object calls use responseTransformer and subscribe a success
 * action only.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeDataApi;

public class DrugPresenter extends RxPresenter {

    /**
     * This field is package-private and typed as DrugView so the action classes in this package
     * can reach the show methods.
     */
    DrugView drugView;

    public DrugPresenter(DrugView view) {
        super(view);
        this.drugView = view;
    }

    public void deleteFile(String filename) {
        DrugModel.getInstance().deleteFile(filename)
                .compose(defaultTransformer())
                .subscribe(new DeleteFileAction(this),new DeleteFileErrorAction(this));
    }
    public void loadMedicineDetail(String guid) {
        DrugModel.getInstance().getMedicineDetail(guid)
                .compose(defaultTransformer())
                .subscribe(new MedicineDetailAction(this),new MedicineDetailErrorAction(this));
    }

    public void scanBarcode(String barcode) {
        DrugModel.getInstance().scanBarcode(barcode)
                .compose(defaultTransformer())
                .subscribe(new ScanBarcodeAction(this),new ScanBarcodeErrorAction(this));
    }

    /**
     * Unlike the other calls, this one goes through HomeDataApi.fetchUserBoxes, not DrugModel.
     */
    public void searchMedicine(String name) {
        HomeDataApi.getInstance().fetchUserBoxes(name)
                .compose(defaultTransformer())
                .subscribe(new SearchMedicineAction(this),new SearchMedicineErrorAction(this));
    }

    public void loadMedicineList(String name, int offset, int limit) {
        // The same request is sent either way; only the handler differs. For example, limit 20
        // routes the list to showMedicineList, while limit 0 or a negative limit routes it to
        // showMedicineListPage(true, "", list).
        if(limit>0) {
            DrugModel.getInstance().getMedicineList(name, offset, limit)
                    .compose(defaultTransformer())
                    .subscribe(
                            new MedicineListAction(this),
                            new MedicineListErrorAction(this)
                    );
        } else {
            DrugModel.getInstance().getMedicineList(name, offset, limit)
                    .compose(defaultTransformer())
                    .subscribe(
                            new MedicineListFirstPageAction(this),
                            new MedicineListFirstPageErrorAction(this)
                    );
        }
    }

    /**
     * Arguments are passed by position to DrugModel.saveMedicineInfo: serial becomes
     * medicineboxSn, blob becomes drugCode, and so on. Reordering them here changes which request
     * field each value fills.
     */
    public void saveMedicineInfo(String serial, String pname, String cjmc, String syqx,
                                 String jzzdjj, String ywgg, String ywzm, String ywzm1, String blob
    ) {
        DrugModel.getInstance().saveMedicineInfo(serial, pname, cjmc, syqx,
                jzzdjj,ywgg, ywzm, ywzm1, blob)
                .compose(responseTransformer())
                .subscribe(new MedicineInfoAction(this));
    }

    public void updatePrescription(String id, String pid) {
        DrugModel.getInstance().updatePrescription(id, pid)
                .compose(responseTransformer())
                .subscribe(new PrescriptionAction(this));
    }

    public void deleteMedicine(String id) {
        DrugModel.getInstance().deleteMedicine(id)
                .compose(responseTransformer())
                .subscribe(new DelmedicineAction(this));
    }


}
