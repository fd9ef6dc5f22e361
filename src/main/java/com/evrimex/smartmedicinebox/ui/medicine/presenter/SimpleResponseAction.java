/*
 * Success callback for deleteBindApply, which withdraws a box's binding request. Code 3 sends the
 * user to LoginActivity; any other code goes to showBoxResult, the same view method the unbindBox
 * callback uses.
 */
package com.evrimex.smartmedicinebox.ui.medicine.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

// Handles the delete-bind-apply response; returns the user to LoginActivity on code 3, otherwise shows the result.
class SimpleResponseAction implements Action1<ResponseWrapper> {
    final MedicineBoxPresenter presenter;

    SimpleResponseAction(MedicineBoxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper resp) {
        // Code 1 and the fallback branch are identical, so the view must read the code itself to
        // tell success from failure.
        if (resp.getCode() == 1) {
            presenter.view.showBoxResult(resp);
        } else if (resp.getCode() == 3) {
            Activity currentActivity = ActivityStack.peek();
            Intent intent = new Intent(currentActivity, LoginActivity.class);
            // NEW_TASK plus CLEAR_TASK finishes the current task's activities, leaving the login
            // screen alone in a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            currentActivity.startActivity(intent);
        } else {
            presenter.view.showBoxResult(resp);
        }
    }
}
