/*
 * Handles the response to the take-state update from updateHome by its code: 1 sends the data as a
 * JSON string to showHomeUpdate, 3 returns the user to the login screen, and other codes show the
 * server message.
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

class HomeUpdateResponseAction implements Action1<ResponseWrapper> {

    final MedicationPresenter presenter;

    HomeUpdateResponseAction(MedicationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            // Gson writes the untyped data back out as JSON; a null data value comes out as the
            // string null rather than a null reference.
            String json = new Gson().toJson(responseWrapper.getData());
            presenter.medicationView.showHomeUpdate(json);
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
