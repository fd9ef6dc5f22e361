/*
 * Error callback for the token request, showing the throwable's message as a short toast on the
 * loader's activity.
 */
package com.evrimex.smartmedicinebox.ui.family;

import android.widget.Toast;

import rx.functions.Action1;

class AddPharmacyErrorAction implements Action1<Throwable> {
    final AddPharmacyPersonnelActivity.TokenLoader holder;

    AddPharmacyErrorAction(AddPharmacyPersonnelActivity.TokenLoader holder) {
        this.holder = holder;
    }

    @Override
    public void call(Throwable e) {
        Toast.makeText(holder.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
