/*
 * Handles the box fetch response from loadHome by its code: 1 serializes the data to JSON and
 * passes the string to showHomeDetail, 3 opens the login screen with the task cleared, and other
 * codes toast the server message.
 */
package com.evrimex.smartmedicinebox.ui.medication.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

class HomeFetchResponseAction implements Action1<ResponseWrapper> {

    final MedicationPresenter presenter;

    HomeFetchResponseAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            String json = new Gson().toJson(responseWrapper.getData());
            presenter.medicationView.showHomeDetail(json);
        } else if (responseWrapper.getCode() == 3) {
            // code 3: send the user back to the login screen
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            // Any code other than 1 and 3, including 0 or a negative value, lands here, so the
            // server's message is all the user sees.
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
