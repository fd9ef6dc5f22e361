/*
 * Success handler for the alarm-times request made when page is zero or less. It branches on the
 * response code: 1 converts the data to AlarmtimesListRsp and passes it to the view's
 * showAlarmtimesWithStatus, 3 opens the login screen, and any other code shows the server message
 * as a toast.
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

class AlarmtimesFlaggedResponseAction implements Action1<ResponseWrapper> {

    final MedicationPresenter presenter;

    AlarmtimesFlaggedResponseAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            // The data arrives as an untyped object, so it is written back to JSON and read again
            // as AlarmtimesListRsp to obtain the typed class.
            String json = new Gson().toJson(responseWrapper.getData());
            AlarmtimesListRsp listRsp = new Gson().fromJson(json, AlarmtimesListRsp.class);
            presenter.medicationView.showAlarmtimesWithStatus(true, "", listRsp);
        } else if (responseWrapper.getCode() == 3) {
            // code 3: send the user back to the login screen
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
