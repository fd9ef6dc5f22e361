package com.evrimex.smartmedicinebox.ui.install.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;

import rx.functions.Action1;

/**
 * Code 1 hands the answer to the view method that target names (the data as JSON, or the whole
 * envelope for MEMBER_RESULT), 3 forces a fresh login, other codes toast the server message.
 */
class InstallResponseAction implements Action1<ResponseWrapper> {
    static final int HOME_DETAILS = 1;
    static final int INSTALL_INFO = 2;
    static final int FAMILY_MEMBERS = 3;
    static final int FAMILY_DATA = 4;
    static final int MEMBER_RESULT = 5;

    final InstallPresenter presenter;
    final int target;

    InstallResponseAction(InstallPresenter presenter, int target) {
        this.presenter = presenter;
        this.target = target;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            String json = new Gson().toJson(responseWrapper.getData());
            switch (target) {
                case HOME_DETAILS:
                    presenter.installView.showHomeDetails(json);
                    break;
                case INSTALL_INFO:
                    presenter.installView.showInstallInfo(json);
                    break;
                case FAMILY_MEMBERS:
                    presenter.installView.onAddFamilyMember(json);
                    break;
                case FAMILY_DATA:
                    presenter.installView.showFamilyData(json);
                    break;
                default:
                    presenter.installView.onRemoveFamilyMember(responseWrapper);
                    break;
            }
        } else if (responseWrapper.getCode() == 3) {
            Activity activity = ActivityStack.peek();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
