/*
 * Handles the family update response by its code: 1 passes the data, written out as a JSON string,
 * to the view's showFamilyUpdate; 3 restarts at the login screen in a cleared task; any other code
 * shows the server message as a toast.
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

class FamilyResponseAction implements Action1<ResponseWrapper> {

    final MedicationPresenter presenter;

    FamilyResponseAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            // Unlike the alarm-times handlers, no typed class is built here; the view receives the
            // JSON string as is.
            String json = new Gson().toJson(responseWrapper.getData());
            presenter.medicationView.showFamilyUpdate(json);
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
