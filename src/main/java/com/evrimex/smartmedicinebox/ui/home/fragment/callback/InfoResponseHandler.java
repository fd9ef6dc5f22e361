/*
 * An RxJava success callback for the info request that branches on the response code. Code 1
 * re-serializes the data payload to JSON text with a fresh Gson and passes that string to the
 * presenter's view as message statistics. Code 3 sends the user to the login screen. Any other
 * code shows the server's message as a short toast on the top activity.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.callback;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

class InfoResponseHandler implements Action1<ResponseWrapper> {
    final HomeFragmentPresenter presenter;
    InfoResponseHandler(HomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            //传递返回数据
            presenter.homeFragmentView.showMsgStatistics(new Gson().toJson(responseWrapper.getData()));
        } else if (responseWrapper.getCode() == 3) {//重新登陆
            Activity act = ActivityStack.peek();
            Intent loginIntent = new Intent(act, LoginActivity.class);
            // NEW_TASK combined with CLEAR_TASK finishes every activity in the task, so login
            // becomes the only screen and Back cannot return to the home screen.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            act.startActivity(loginIntent);
        }else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
