/*
 * Handles the medicine-detail reply. Code 1 re-serializes getData() to JSON for
 * showMedicineDetail, code 3 restarts at the login screen, and any other code toasts the server
 * message. The same three-way branch appears in the other ResponseWrapper actions of this package.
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

class MedicineDetailAction implements Action1<ResponseWrapper> {
    final DrugPresenter presenter;

    MedicineDetailAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(ResponseWrapper wrapper) {
        if(wrapper.getCode() == 1) {
            String result = new Gson().toJson(wrapper.getData());
            presenter.drugView.showMedicineDetail(result);
        } else if(wrapper.getCode() == 3) {
            // The activity from ActivityStack.peek() both builds the intent and starts it, so the
            // login screen opens over the screen that activity holds.
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(),wrapper.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
