/*
 * Success handler for the alarm-times request made when page is above zero. On code 1 it turns the
 * response data into AlarmtimesListRsp and hands it to showAlarmtimes; on code 3 it sends the user
 * to the login screen; otherwise it toasts the server message.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;

import rx.functions.Action1;

class AlarmtimesResponseAction implements Action1<ResponseWrapper> {

    final MedicationPresenter presenter;

    AlarmtimesResponseAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            String json = new Gson().toJson(responseWrapper.getData());
            AlarmtimesListRsp listRsp = new Gson().fromJson(json, AlarmtimesListRsp.class);
            presenter.medicationView.showAlarmtimes(listRsp);
        } else if (responseWrapper.getCode() == 3) {
            // code 3: send the user back to the login screen
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK finishes the activities of the current task, so the login
            // screen becomes its root and Back cannot return to the medication screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
