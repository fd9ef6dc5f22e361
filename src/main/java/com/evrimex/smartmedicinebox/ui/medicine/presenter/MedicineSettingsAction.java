/*
 * Success callback for fetchMedicineSettings, which asks for a box re-audit. Code 3 opens
 * LoginActivity in a new cleared task; every other code, 1 included, goes to showSettings.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

// Displays medicine box settings; redirects to login on code 3.
class MedicineSettingsAction implements Action1<ResponseWrapper> {
    final MedicineBoxPresenter presenter;

    MedicineSettingsAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper resp) {
        // The code 1 branch and the final else both call showSettings, so the view has to check
        // the code to tell success from failure.
        if (resp.getCode() == 1) {
            presenter.view.showSettings(resp);
        } else if (resp.getCode() == 3) {
            Activity currentActivity = ActivityStack.peek();
            // The top activity from ActivityStack is the Context for the login intent.
            Intent intent = new Intent(currentActivity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
        } else {
            presenter.view.showSettings(resp);
        }
    }
}
