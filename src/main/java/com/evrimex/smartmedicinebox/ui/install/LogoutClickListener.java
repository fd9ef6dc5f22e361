/*
 * Logs the user out from a confirmation dialog. It closes the dialog, logs out through
 * LoginManager without a callback, marks the user as logged out, and removes the push alias before
 * stopping push. It then opens LoginActivity.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.evrimex.smartmedicinebox.login.LoginManager;
import com.evrimex.smartmedicinebox.login.ResultCallback;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.utils.UserUtils;

class LogoutClickListener implements View.OnClickListener {
   final InstallActivity activity;
   final AlertDialog dialog;

   LogoutClickListener(InstallActivity activity, AlertDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
      LoginManager.getInstance((RxPresenter)null).logout2((ResultCallback)null);
      UserUtils.setLoggedIn(false);
      // The alias is deleted before stopPush, while push is still active. The 0 is the sequence
      // number for the request.
      JPushInterface.deleteAlias(this.activity, 0);
      JPushInterface.stopPush(this.activity);
      Intent intent = new Intent(this.activity, LoginActivity.class);
      intent.putExtra("activityType", 1);
      // NEW_TASK together with CLEAR_TASK clears the whole back stack, so Back cannot return to
      // screens of the logged-out session.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      this.activity.startActivity(intent);
   }
}
