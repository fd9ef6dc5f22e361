package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

/**
 * Shows the throwable's message as a short toast on the top activity; getMessage() may be null.
 */
class MedicineBoxInfoErrorConsumer implements Action1<Throwable> {
    final PharmacyPresenter presenter;

    MedicineBoxInfoErrorConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
