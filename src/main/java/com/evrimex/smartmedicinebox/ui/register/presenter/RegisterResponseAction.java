/*
 * Success callback for the code request: a response code of 1 shows the data serialized to JSON by
 * Gson, and any other code shows the server's message instead.
 */
package com.evrimex.smartmedicinebox.ui.register.presenter;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;

import rx.functions.Action1;

class RegisterResponseAction implements Action1<ResponseWrapper> {
    final RegisterPresenter presenter;

    RegisterResponseAction(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper response) {
        if (response.getCode() == 1) {
            presenter.registerView.showMessage(new Gson().toJson(response.getData()));
        } else {
            presenter.registerView.showMessage(response.getMessage());
        }
    }
}
