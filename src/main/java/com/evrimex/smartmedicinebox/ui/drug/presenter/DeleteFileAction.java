/*
 * Handles the reply to a file-deletion request. Code 1 counts as success, and the payload is
 * re-serialized with Gson and given to the view as a JSON string. Code 3 sends the user to the
 * login screen, and any other code shows the server's message in a short toast.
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

class DeleteFileAction implements Action1<ResponseWrapper> {
    final DrugPresenter presenter;

    DeleteFileAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(ResponseWrapper wrapper) {
        // Only the numeric code picks the branch, so a reply with code 1 reaches the view even if
        // its data is null.
        if(wrapper.getCode() == 1) {
            String result = new Gson().toJson(wrapper.getData());
            presenter.drugView.showFileDeleted(result);
        } else if(wrapper.getCode() == 3) {
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so the
            // login screen starts with no back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(),wrapper.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
