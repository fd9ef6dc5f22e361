/*
 * Callbacks the presenter's actions use to hand results to the screen. showMedicineList receives
 * the list already serialized to JSON, and showRenameResult receives the bare rename payload
 * rather than a wrapper.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateBoxNameRsp;

public interface MedicineBoxView extends BaseView {
    void showBoxInfo(ResponseWrapper responseWrapper);

    void showMedicineList(String info);

    void showSettings(ResponseWrapper responseWrapper);

    void showAddBoxResult(ResponseWrapper responseWrapper);

    void showRenameResult(UpdateBoxNameRsp rsp);

    void showBoxResult(ResponseWrapper responseWrapper);
}
