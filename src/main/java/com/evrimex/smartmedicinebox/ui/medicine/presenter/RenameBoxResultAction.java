/*
 * Success callback for renameBox. It receives the payload that responseTransformer extracted from
 * its ResponseWrapper and passes it to showRenameResult.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import com.evrimex.smartmedicinebox.ui.medicine.info.UpdateBoxNameRsp;

import rx.functions.Action1;

// Displays the result of renaming a medicine box.
class RenameBoxResultAction implements Action1<UpdateBoxNameRsp> {
    final MedicineBoxPresenter presenter;

    RenameBoxResultAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(UpdateBoxNameRsp updateBoxNameRsp) {
        presenter.view.showRenameResult(updateBoxNameRsp);
    }
}
