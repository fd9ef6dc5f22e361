/*
 * Success side of the token request: only a response with code 1 sets the activity's qiniuToken,
 * and any other code leaves it as it was.
 */
package com.evrimex.smartmedicinebox.ui.personal;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;

import rx.functions.Action1;

class TokenSuccessAction implements Action1<ResponseWrapper> {
    final PersonalDatumActivity.TokenLoader presenter;

    TokenSuccessAction(PersonalDatumActivity.TokenLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            // The value from getData is written back to JSON and read again, which converts
            // whatever form it has into a QINIUToken.
            presenter.outer.qiniuToken = new Gson().fromJson(new Gson().toJson(responseWrapper.getData()), QINIUToken.class);
        }
    }
}
