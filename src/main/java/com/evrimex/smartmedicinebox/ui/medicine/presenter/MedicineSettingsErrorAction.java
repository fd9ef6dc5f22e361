/*
 * Error callback for fetchMedicineSettings. It toasts the throwable's message on the top activity
 * from ActivityStack; showSettings is not called.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

// Shows an error toast when loading box settings fails.
class MedicineSettingsErrorAction implements Action1<Throwable> {
    final MedicineBoxPresenter presenter;

    MedicineSettingsErrorAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
