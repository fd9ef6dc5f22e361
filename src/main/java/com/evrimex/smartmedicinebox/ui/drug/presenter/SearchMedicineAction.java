/*
 * Handles the reply to the HomeDataApi search. Code 1 re-serializes getData() to a JSON string for
 * showSearchResult, code 3 restarts at the login screen with a cleared task, and any other code
 * toasts the server message.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

class SearchMedicineAction implements Action1<ResponseWrapper> {
    final DrugPresenter presenter;

    SearchMedicineAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(ResponseWrapper wrapper) {
        if(wrapper.getCode() == 1) {
            // The view receives JSON text, not parsed objects, so parsing the search result is
            // left to it.
            String result = new Gson().toJson(wrapper.getData());
            presenter.drugView.showSearchResult(result);
        } else if(wrapper.getCode() == 3) {
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(),wrapper.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
