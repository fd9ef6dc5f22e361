package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

// Displays a Toast with the error message when the delete-bind-apply request fails.
class ErrorToastAction implements Action1<Throwable> {
    final MedicineBoxPresenter presenter;

    ErrorToastAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        // Shows the throwable's message, which may be null, over the top activity of the stack.
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
