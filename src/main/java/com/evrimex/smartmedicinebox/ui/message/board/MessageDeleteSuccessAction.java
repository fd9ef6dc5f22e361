/*
 * Success callback for the delete request. Code 1 passes the Gson-serialized payload to
 * showDeleteResult. Code 3 opens login with the existing task cleared, and any other code toasts
 * the server message.
 */
package com.evrimex.smartmedicinebox.ui.message.board;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

class MessageDeleteSuccessAction implements Action1<ResponseWrapper> {

    final MessageBoardPresenter presenter;

    MessageDeleteSuccessAction(MessageBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            Gson gson = new Gson();
            String json = gson.toJson(responseWrapper.getData());
            presenter.view.showDeleteResult(json);
        }else if (responseWrapper.getCode() == 3) {
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity in the current task, so after login
            // the user does not land back here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
