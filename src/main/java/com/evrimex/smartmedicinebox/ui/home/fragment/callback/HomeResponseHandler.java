package com.evrimex.smartmedicinebox.ui.home.fragment.callback;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.ui.medication.info.AlarmtimesListRsp;

import rx.functions.Action1;

/**
 * Same code handling as InfoResponseHandler for the other home requests: 1 hands the data as JSON
 * to the view method that target names, 3 forces a fresh login, other codes toast the message.
 */
class HomeResponseHandler implements Action1<ResponseWrapper> {
    static final int BANNER = 1;
    static final int BOXES = 2;
    static final int FAMILY_BIND = 3;
    static final int MEDICINE_SETS = 4;
    static final int ALARM_TIMES = 5;
    static final int KID_LOCK = 6;
    static final int UV_LOCK = 7;

    final HomeFragmentPresenter presenter;
    final int target;

    HomeResponseHandler(HomeFragmentPresenter presenter, int target) {
        this.presenter = presenter;
        this.target = target;
    }

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 1) {
            String json = new Gson().toJson(responseWrapper.getData());
            switch (target) {
                case BANNER:
                    presenter.homeFragmentView.showBannerInfo(json);
                    break;
                case BOXES:
                    presenter.homeFragmentView.showMedicineSetStatistics(json);
                    break;
                case FAMILY_BIND:
                    presenter.homeFragmentView.showFamilyBind(json);
                    break;
                case MEDICINE_SETS:
                    presenter.homeFragmentView.showUserBoxes(json);
                    break;
                case ALARM_TIMES:
                    presenter.homeFragmentView.showAlarmTimes(new Gson().fromJson(json, AlarmtimesListRsp.class));
                    break;
                case KID_LOCK:
                    presenter.homeFragmentView.showKidLock(json);
                    break;
                default:
                    presenter.homeFragmentView.showUvLock(json);
                    break;
            }
        } else if (responseWrapper.getCode() == 3) {//重新登陆
            Activity act = ActivityStack.peek();
            Intent loginIntent = new Intent(act, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            act.startActivity(loginIntent);
        } else {
            Toast.makeText(ActivityStack.peek(), responseWrapper.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
