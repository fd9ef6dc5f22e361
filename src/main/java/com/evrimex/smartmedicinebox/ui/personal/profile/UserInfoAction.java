/*
 * Handles each user info response by branching on the wrapper's code. Code 1 turns the data
 * payload back into a JSON string with Gson and hands it to the presenter's view. Code 3 opens the
 * login screen from the activity ActivityStack.peek returns. Any other code shows the response
 * message in a short toast.
 */
package com.evrimex.smartmedicinebox.ui.personal.profile;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

class UserInfoAction implements Action1<ResponseWrapper> {
    final ProfilePresenter presenter;

    UserInfoAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            Gson gson = new Gson();
            String json = gson.toJson(responseWrapper.getData());

            this.presenter.profileView.onUserInfoLoaded(json);
        } else if (responseWrapper.getCode() == 3) {
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK combined with CLEAR_TASK clears the current task's activities, so login
            // starts in a fresh task and back does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
