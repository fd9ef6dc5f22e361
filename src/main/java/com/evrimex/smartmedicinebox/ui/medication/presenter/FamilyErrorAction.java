/*
 * Error handler for the family update request from MedicationPresenter.updateFamily; it toasts the
 * throwable's message on the activity ActivityStack.peek() returns.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class FamilyErrorAction implements Action1<Throwable> {

    final MedicationPresenter presenter;

    FamilyErrorAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
