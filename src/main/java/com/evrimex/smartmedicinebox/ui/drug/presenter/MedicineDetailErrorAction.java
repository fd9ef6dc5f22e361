/*
 * Reports a failed medicine-detail stream by toasting the throwable's message; the view gets no
 * callback.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class MedicineDetailErrorAction implements Action1<Throwable> {
    final DrugPresenter presenter;

    MedicineDetailErrorAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
