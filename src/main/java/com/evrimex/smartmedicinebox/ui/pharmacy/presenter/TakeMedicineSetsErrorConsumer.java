package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

/**
 * Toasts plan-request errors with the throwable's message on the top activity.
 */
class TakeMedicineSetsErrorConsumer implements Action1<Throwable> {

    final PharmacyPresenter presenter;

    TakeMedicineSetsErrorConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
