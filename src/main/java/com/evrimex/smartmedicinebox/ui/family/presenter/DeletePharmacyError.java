/*
 * Toasts the message of any Throwable raised by the deletePharmacyFamily request, on the activity
 * ActivityStack.peek() returns.
 */
package com.evrimex.smartmedicinebox.ui.family.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class DeletePharmacyError implements Action1<Throwable> {

    final FamilyPresenter presenter;

    DeletePharmacyError(FamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        // Only a toast results; familyView hears nothing of the error.
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
