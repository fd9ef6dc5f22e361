/*
 * Callbacks that the presenter's action classes invoke on the screen. Results arrive in four
 * forms: typed response objects, parsed MedicinelistRsp lists, raw JSON strings, and, for a
 * barcode scan, the whole ResponseWrapper.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.drug.info.DelmedicineRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicineInfoRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;
import com.evrimex.smartmedicinebox.ui.drug.info.UpmedprescriptionRsp;

import java.util.List;

public interface DrugView extends BaseView {
    void showDelmedicine(DelmedicineRsp rsp);

    void showMedicineInfo(MedicineInfoRsp rsp);

    void showPrescription(UpmedprescriptionRsp rsp);

    void showSearchResult(String result);

    void showMedicineList(List<MedicinelistRsp> list);

    /**
     * The limit-zero path calls this with isRefresh true and an empty msg.
     */
    void showMedicineListPage(boolean isRefresh, String msg, List<MedicinelistRsp> list);

    void showScanBarcode(ResponseWrapper barcodeRsp);

    void showFileDeleted(String result);

    void showMedicineDetail(String rsp);
}
