/*
 * Success callback for loadMedicineList. On code 1 it serializes the wrapper's data to JSON for
 * showMedicineList; on code 3 it opens LoginActivity in a new cleared task; on any other code it
 * toasts the server message without calling the view.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

// Handles the medicine list response; passes the data on as JSON, redirects to login on code 3 and toasts other errors.
class MedicineListAction implements Action1<ResponseWrapper> {
    final MedicineBoxPresenter presenter;

    MedicineListAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper wrapper) {
        if (wrapper.getCode() == 1) {
            // Gson serializes whatever object the data holds; for example, a list of two boxes
            // becomes a two-element JSON array, and null data gives the string null.
            String medicineJson = new Gson().toJson(wrapper.getData());
            presenter.view.showMedicineList(medicineJson);
        } else if (wrapper.getCode() == 3) {
            Activity currentActivity = ActivityStack.peek();
            Intent intent = new Intent(currentActivity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
        } else {
            // Unlike the other response actions, failed codes here never reach the view; the user
            // sees only the toast.
            Toast.makeText(ActivityStack.peek(), wrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
