/*
 * Handles a barcode-scan reply. Code 1 passes the reply on, code 3 restarts at the login screen
 * with a cleared task, and any other code toasts the server message over the activity from
 * ActivityStack.peek().
 */
package com.evrimex.smartmedicinebox.ui.drug.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

class ScanBarcodeAction implements Action1<ResponseWrapper> {
    final DrugPresenter presenter;

    ScanBarcodeAction(DrugPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void call(ResponseWrapper wrapper) {
        if(wrapper.getCode() == 1) {
            // Unlike the other actions, this passes the whole wrapper to the view, so code,
            // message and data all reach it unconverted.
            presenter.drugView.showScanBarcode(wrapper);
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
