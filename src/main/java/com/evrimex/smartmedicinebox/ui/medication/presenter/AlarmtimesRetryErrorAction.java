/*
 * Error handler for the alarm-times request made when page is zero or less; like
 * AlarmtimesErrorAction, it shows the throwable's message as a short toast.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class AlarmtimesRetryErrorAction implements Action1<Throwable> {

    final MedicationPresenter presenter;

    AlarmtimesRetryErrorAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
