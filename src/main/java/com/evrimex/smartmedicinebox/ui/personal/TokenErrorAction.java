/*
 * Error side of the token request: it shows the throwable's message as a short toast on the
 * activity, and qiniuToken keeps its previous value.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import android.widget.Toast;

import rx.functions.Action1;

class TokenErrorAction implements Action1<Throwable> {
    final PersonalDatumActivity.TokenLoader presenter;

    TokenErrorAction(PersonalDatumActivity.TokenLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable errorMessage) {
        Toast.makeText(presenter.outer, errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
