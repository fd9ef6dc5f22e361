/*
 * Success callback for MedicineBoxPresenter.unbindBox. On code 3 it sends the user to
 * LoginActivity; on any other code it shows the wrapper through showBoxResult.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

// Handles the unbind response; redirects to login on code 3, otherwise shows the result.
class LoginAwareResponseAction implements Action1<ResponseWrapper> {
    final MedicineBoxPresenter presenter;

    LoginAwareResponseAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper resp) {
        // Code 1 and every code other than 3 both reach showBoxResult, so the view must read the
        // code itself to tell success from failure.
        if (resp.getCode() == 1) {
            presenter.view.showBoxResult(resp);
        } else if (resp.getCode() == 3) {
            // The top activity from ActivityStack serves as the Context for the login intent.
            Activity currentActivity = ActivityStack.peek();
            Intent intent = new Intent(currentActivity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK starts login in a fresh task and finishes the current
            // task's activities.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
        } else {
            presenter.view.showBoxResult(resp);
        }
    }
}
