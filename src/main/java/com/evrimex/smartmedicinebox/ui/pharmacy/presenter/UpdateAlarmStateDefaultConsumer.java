package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.pharmacy.info.TakemedicinesetsRsp;

import java.util.List;

import rx.functions.Action1;

/**
 * Refresh variant of the list handler: unlike the plain list action it toasts the server message
 * for codes other than 1 and 3.
 */
class UpdateAlarmStateDefaultConsumer implements Action1<ResponseWrapper> {


    final PharmacyPresenter presenter;

    UpdateAlarmStateDefaultConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if(responseWrapper.getCode()==1){
            String json = new Gson().toJson(responseWrapper.getData());

            List<TakemedicinesetsRsp> mSet = new Gson().fromJson(json, new TakeMedicineSetsRefreshToken(this).getType());
            // Success path always reports status true with an empty message.
            presenter.pharmacyView.showRefreshedSets(true,"",mSet);
        } else if(responseWrapper.getCode()==3){
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else{
            Toast.makeText(ActivityStack.peek(),responseWrapper.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
