/*
 * Success callback for the add-message request, which branches on the response code. Code 1 turns
 * the payload back into JSON with Gson and passes it to the presenter's view. Code 3 sends the
 * user to the login screen, and any other code shows the server's message as a toast.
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

class MessageAddSuccessAction implements Action1<ResponseWrapper> {

    final MessageBoardPresenter presenter;

    MessageAddSuccessAction(MessageBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            Gson gson = new Gson();
            String json = gson.toJson(responseWrapper.getData());
            presenter.view.showAddResult(json);
        }else if (responseWrapper.getCode() == 3) {
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            // Together the two flags start login in a new task and clear the current one, so Back
            // cannot return to the board.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
