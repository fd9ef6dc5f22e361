package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

/**
 * Toasts the error message using the activity currently on top of the stack.
 */
class UpdateAlarmStateDefaultErrorConsumer implements Action1<Throwable>{

    final PharmacyPresenter presenter;

    UpdateAlarmStateDefaultErrorConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
