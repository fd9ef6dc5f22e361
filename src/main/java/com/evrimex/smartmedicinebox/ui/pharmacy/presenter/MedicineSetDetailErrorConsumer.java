package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

/**
 * Toasts request failures on the top activity; needs a non-empty stack.
 */
class MedicineSetDetailErrorConsumer implements Action1<Throwable> {

    final PharmacyPresenter presenter;

    MedicineSetDetailErrorConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
