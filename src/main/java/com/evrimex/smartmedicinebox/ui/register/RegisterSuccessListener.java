/*
 * Handles the click on the registration success dialog: it dismisses the dialog, launches
 * MainActivity, saves the returned token, nickname, avatar URL, phone and id through UserUtils,
 * marks the user logged in and registered, then finishes this activity with RESULT_OK.
 */
package com.evrimex.smartmedicinebox.ui.register;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evrimex.smartmedicinebox.ui.home.MainActivity;
import com.evrimex.smartmedicinebox.ui.register.info.RegisterRsp;
import com.evrimex.smartmedicinebox.utils.UserUtils;

class RegisterSuccessListener implements View.OnClickListener {

    final RegisterActivity activity;
    final RegisterRsp rsp;

    RegisterSuccessListener(RegisterActivity activity, RegisterRsp rsp) {
        this.activity = activity;
        this.rsp = rsp;
    }

    public void onClick(View v) {
        activity.successDialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        UserUtils.setUserToken(rsp.getUsertoken());
        UserUtils.setUserName(rsp.getNickname());
        UserUtils.setHeadImgUrl(rsp.getHeadImgUrl());
        UserUtils.setPhone(rsp.getPhone());
        UserUtils.setUserId(rsp.getId());
        UserUtils.setLoggedIn(true);
        UserUtils.setRegistered(true);
        // setResult must run before finish for the calling activity to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
