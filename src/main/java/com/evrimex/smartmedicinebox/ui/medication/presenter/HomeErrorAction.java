/*
 * Error handler for the take-state update started by MedicationPresenter.updateHome; it shows the
 * throwable's message as a short toast on the activity ActivityStack.peek() returns.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class HomeErrorAction implements Action1<Throwable> {

    final MedicationPresenter presenter;

    HomeErrorAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
