/*
 * Error handler for the box fetch started by MedicationPresenter.loadHome; the throwable's message
 * appears as a short toast on the activity ActivityStack.peek() returns.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class HomeFetchErrorAction implements Action1<Throwable> {

    final MedicationPresenter presenter;

    HomeFetchErrorAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
