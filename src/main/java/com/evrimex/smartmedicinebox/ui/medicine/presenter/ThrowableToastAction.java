package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

// Displays a toast with the throwable message when the unbind request fails.
class ThrowableToastAction implements Action1<Throwable> {
    final MedicineBoxPresenter presenter;

    ThrowableToastAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        // Toasts the failure message on the activity at the top of the stack.
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
