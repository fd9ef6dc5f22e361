package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

/**
 * Alarm-time result: JSON string to the view on code 1, login on code 3, toast of the server
 * message otherwise.
 */
class PrescriptionListConsumer implements Action1<ResponseWrapper> {

    final PharmacyPresenter presenter;

    PrescriptionListConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if(responseWrapper.getCode()==1){
            String json = new Gson().toJson(responseWrapper.getData());
            presenter.pharmacyView.showAlarmJson(json);
        } else if(responseWrapper.getCode()==3){
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }else {
            Toast.makeText(ActivityStack.peek(),responseWrapper.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
