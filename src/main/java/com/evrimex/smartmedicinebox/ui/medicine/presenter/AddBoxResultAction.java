/*
 * Success callback for MedicineBoxPresenter.addBox. It gets the inner ResponseWrapper that
 * responseTransformer yields from the outer one and passes it to showAddBoxResult without checking
 * its code.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

import rx.functions.Action1;

// Displays the result of adding a new medicine box.
class AddBoxResultAction implements Action1<ResponseWrapper> {
    final MedicineBoxPresenter presenter;

    AddBoxResultAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        presenter.view.showAddBoxResult(responseWrapper);
    }
}
