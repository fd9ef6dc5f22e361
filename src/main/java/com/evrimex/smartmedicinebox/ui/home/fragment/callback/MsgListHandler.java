package com.evrimex.smartmedicinebox.ui.home.fragment.callback;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.tidings.info.MsglistRsp;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands one page of messages to the view: page 0 replaces the list (a failure reports the server
 * message there), later pages are appended (a failure only toasts).
 */
class MsgListHandler implements Action1<ResponseWrapper> {
    final HomeFragmentPresenter presenter;
    final int page;

    MsgListHandler(HomeFragmentPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            String json = new Gson().toJson(responseWrapper.getData());
            List<MsglistRsp> list = new Gson().fromJson(json,
                    TypeToken.getParameterized(List.class, MsglistRsp.class).getType());
            if (page == 0) {
                presenter.homeFragmentView.showMsgList(true, "", list);
            } else {
                presenter.homeFragmentView.showMsgListWithPage(list);
            }
        } else if (responseWrapper.getCode() == 3) {//重新登陆
            Activity act = ActivityStack.peek();
            Intent loginIntent = new Intent(act, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            act.startActivity(loginIntent);
        } else if (page == 0) {
            presenter.homeFragmentView.showMsgList(false, responseWrapper.getMessage(), null);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
