/*
 * Handles a medicine-list reply when limit is positive. Code 1 turns the data into a
 * List<MedicinelistRsp> for showMedicineList, code 3 restarts at the login screen, and other codes
 * toast the server message.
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

class MedicineListAction implements Action1<ResponseWrapper> {
    final DrugPresenter presenter;

    MedicineListAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(ResponseWrapper wrapper) {
        if(wrapper.getCode() == 1) {
            String result = new Gson().toJson(wrapper.getData());
            // The raw wrapper gives getData() no element type, so the data is written back to JSON
            // and parsed again with the TypeToken subclass to get typed MedicinelistRsp items.
            List<MedicinelistRsp> data = new Gson().fromJson(result, new MedicineListTypeToken(this).getType());
            presenter.drugView.showMedicineList(data);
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
