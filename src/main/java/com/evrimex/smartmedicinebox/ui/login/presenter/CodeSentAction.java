package com.evrimex.smartmedicinebox.ui.login.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

/**
 * Code 1 tells the view the code went out to phone; any other code toasts the server message.
 */
class CodeSentAction implements Action1<ResponseWrapper> {
    final LoginPresenter presenter;
    final String phone;

    CodeSentAction(LoginPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            presenter.loginView.onCodeSent(phone);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
