/*
 * Reports a failed positive-limit list request by toasting the throwable's message; the list view
 * is left as it was.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class MedicineListErrorAction implements Action1<Throwable> {
    final DrugPresenter presenter;

    MedicineListErrorAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
