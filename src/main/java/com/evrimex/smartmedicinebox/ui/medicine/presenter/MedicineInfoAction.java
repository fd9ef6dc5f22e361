/*
 * Success callback for MedicineBoxPresenter.fetchMedicineBox. On code 3 it opens LoginActivity; on
 * any other code it passes the wrapper to showBoxInfo.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

// Handles the medicine box info response; redirects to LoginActivity on code 3, otherwise shows info.
class MedicineInfoAction implements Action1<ResponseWrapper> {
    final MedicineBoxPresenter presenter;

    MedicineInfoAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper resp) {
        // Code 1 and the final else do the same, so failed codes reach the view too and it must
        // check the code.
        if (resp.getCode() == 1) {
            presenter.view.showBoxInfo(resp);
        } else if (resp.getCode() == 3) {
            Activity currentActivity = ActivityStack.peek();
            Intent intent = new Intent(currentActivity, LoginActivity.class);
            // Clearing the current task leaves the login screen as the only activity in its new
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
        } else {
            presenter.view.showBoxInfo(resp);
        }
    }
}
