package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

/**
 * Toasts prescription request errors; the text is the throwable's raw message.
 */
class UpdateTakeStateErrorConsumer implements Action1<Throwable> {
    final PharmacyPresenter presenter;

    UpdateTakeStateErrorConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
