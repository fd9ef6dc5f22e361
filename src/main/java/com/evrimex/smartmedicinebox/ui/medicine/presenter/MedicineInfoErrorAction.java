/*
 * Error callback for fetchMedicineBox. It toasts the throwable's message on the top activity from
 * ActivityStack; the view itself is not told of the failure.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

// Shows an error toast when fetching medicine box information fails.
class MedicineInfoErrorAction implements Action1<Throwable> {
    final MedicineBoxPresenter presenter;

    MedicineInfoErrorAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
