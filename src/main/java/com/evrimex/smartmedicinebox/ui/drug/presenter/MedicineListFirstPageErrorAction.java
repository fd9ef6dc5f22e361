/*
 * Reports a failed limit-zero list request by toasting the throwable's message;
 * showMedicineListPage is not called.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class MedicineListFirstPageErrorAction implements Action1<Throwable> {
    final DrugPresenter presenter;

    MedicineListFirstPageErrorAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
