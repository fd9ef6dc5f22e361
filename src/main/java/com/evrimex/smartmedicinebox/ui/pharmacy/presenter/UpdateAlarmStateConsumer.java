package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;

import java.util.List;

import rx.functions.Action1;

/**
 * Handles the set-list response. Code 1 means success, code 3 sends the user to login, and any
 * other code is dropped silently.
 */
class UpdateAlarmStateConsumer implements Action1<ResponseWrapper> {

    final PharmacyPresenter presenter;

    UpdateAlarmStateConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if(responseWrapper.getCode()==1){
            // getData() is an untyped object, so it is serialised back to JSON and parsed again
            // into the typed list.
            String json = new Gson().toJson(responseWrapper.getData());
            List<TakemedicinesetsRsp> mSet = new Gson().fromJson(json, new TakeMedicineSetsListToken(this).getType());
            presenter.pharmacyView.showTakeMedicineSets(mSet);
        } else if(responseWrapper.getCode()==3){
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack so the user cannot return to screens
            // that need the expired session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
