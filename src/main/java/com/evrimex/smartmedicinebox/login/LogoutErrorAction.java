/*
 * Error handler for the public login chain that forces the user out. With no activity on the stack
 * it does nothing; otherwise it calls the logout endpoint without a callback, clears the logged-in
 * and auto-login flags, drops the API session, and starts LoginActivity in a new task that
 * replaces the existing back stack.
 */
package com.evrimex.smartmedicinebox.login;

import android.app.Activity;
import android.content.Intent;

import com.evrimex.smartmedicinebox.http.ApiManager;
import com.evrimex.smartmedicinebox.ui.base.ActivityStack;
import com.evrimex.smartmedicinebox.ui.login.LoginActivity;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import rx.functions.Action1;

class LogoutErrorAction implements Action1<Throwable> {
    final LoginManager loginManager;

    LogoutErrorAction(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public void call(Throwable throwable) {
        Activity activity = ActivityStack.peek();
        if (activity == null) {
            return;
        }
        loginManager.logout2(null);
        UserUtils.setLoggedIn(false);
        UserUtils.setAutoLogin(false);
        ApiManager.getInstance().onUserLogout();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
