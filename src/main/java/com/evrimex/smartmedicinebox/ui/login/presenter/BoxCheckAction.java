package com.evrimex.smartmedicinebox.ui.login.presenter;

import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

/**
 * Code 1 hands the box list to the view as JSON; any other code toasts the server message.
 */
class BoxCheckAction implements Action1<ResponseWrapper> {
    final LoginPresenter presenter;

    BoxCheckAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            presenter.loginView.onAccountChecked(new Gson().toJson(responseWrapper.getData()));
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
