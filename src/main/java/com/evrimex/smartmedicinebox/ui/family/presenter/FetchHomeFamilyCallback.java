/*
 * Handles the fetchUserBoxes reply started by fetchHomeFamily: code 1 passes the data, serialized
 * by Gson, to showHomeFamily; code 3 restarts at login; any other code toasts the message.
 */
package com.evrimex.smartmedicinebox.ui.family.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

class FetchHomeFamilyCallback implements Action1<ResponseWrapper> {

    final FamilyPresenter presenter;

    FetchHomeFamilyCallback(FamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        // Only an exact 1 counts as success; the view is left untouched for every other code.
        if (responseWrapper.getCode() == 1) {
            presenter.familyView.showHomeFamily(new Gson().toJson(responseWrapper.getData()));
        } else if (responseWrapper.getCode() == 3) {
            Activity activity = ActivityStack.peek();
            // Starting from the peeked activity with NEW_TASK and CLEAR_TASK discards the back
            // stack before login.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

}
