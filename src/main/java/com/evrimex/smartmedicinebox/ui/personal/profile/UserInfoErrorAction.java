/*
 * Error callback of the user info subscription. It shows the throwable's message in a short toast
 * on the activity that ActivityStack.peek returns.
 */
package com.evrimex.smartmedicinebox.ui.personal.profile;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

class UserInfoErrorAction implements Action1<Throwable> {
    final ProfilePresenter presenter;

    UserInfoErrorAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
