/*
 * Error callback for loadMedicineList. It toasts the throwable's message on the activity at the
 * top of ActivityStack and leaves the view unchanged.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

// Shows an error toast when the medicine list cannot be loaded.
class MedicineListErrorAction implements Action1<Throwable> {
    final MedicineBoxPresenter presenter;

    MedicineListErrorAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
