package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

/**
 * Every code except 3 goes to showDetailResult, leaving the view to tell success from failure.
 */
class AddTakeSetConsumer implements Action1<ResponseWrapper> {
    final PharmacyPresenter presenter;

    AddTakeSetConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if(responseWrapper.getCode()==1){
            presenter.pharmacyView.showDetailResult(responseWrapper);
        } else if(responseWrapper.getCode()==3){
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }else {
            presenter.pharmacyView.showDetailResult(responseWrapper);
        }
    }
}
