/*
 * Handles the medicine-list reply when limit is zero or negative. On code 1 the data is parsed to
 * a List<MedicinelistRsp> and passed to showMedicineListPage as a refresh. Code 3 restarts at the
 * login screen, and other codes toast the server message.
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.drug.info.MedicinelistRsp;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import java.util.List;

import rx.functions.Action1;

class MedicineListFirstPageAction implements Action1<ResponseWrapper> {
    final DrugPresenter presenter;

    MedicineListFirstPageAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(ResponseWrapper wrapper) {
        if(wrapper.getCode() == 1) {
            String content = new Gson().toJson(wrapper.getData());
            // If getData() is null, Gson writes "null" and fromJson returns null, so the view then
            // receives a null list.
            List<MedicinelistRsp> data = new Gson().fromJson(content, new MedicineListFirstPageTypeToken(this).getType());
            // true marks this as a refresh and the message is empty, which separates it from the
            // positive-limit path that calls showMedicineList.
            presenter.drugView.showMedicineListPage(true,"", data);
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
