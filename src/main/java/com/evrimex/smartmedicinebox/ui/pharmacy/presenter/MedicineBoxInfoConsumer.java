package com.evrimex.smartmedicinebox.ui.pharmacy.presenter;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

/**
 * Delete result handler; every code except 3 reaches the view, so the view must check the code
 * itself.
 */
class MedicineBoxInfoConsumer implements Action1<ResponseWrapper> {

    final PharmacyPresenter presenter;

    MedicineBoxInfoConsumer(PharmacyPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        // Code 3 is the only one that does not call showDeleteResult; it restarts at login.
        if(responseWrapper.getCode()==1) {
            presenter.pharmacyView.showDeleteResult(responseWrapper);
        } else if(responseWrapper.getCode()==3){
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }else {
            presenter.pharmacyView.showDeleteResult(responseWrapper);
        }
    }
}
