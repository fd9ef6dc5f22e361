/*
 * Handles the deletePharmacyFamily reply with the same three-way code check as the other
 * callbacks: 1 means success, 3 means login, and anything else gives a toast.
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

class DeletePharmacyCallback implements Action1<ResponseWrapper>{

    final FamilyPresenter presenter;

    DeletePharmacyCallback(FamilyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            // Success goes to onFamilyDeleted, the same view method DeleteFamilyCallback uses, so
            // the view receives both deletions alike.
            presenter.familyView.onFamilyDeleted(new Gson().toJson(responseWrapper.getData()));
        } else if (responseWrapper.getCode() == 3) {
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            // The toast text is the server message from the wrapper, shown on the activity from
            // ActivityStack.peek().
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
