package com.evrimex.smartmedicinebox.ui.install.presenter;

import android.widget.Toast;

import com.evrimex.smartmedicinebox.ui.base.ActivityStack;

import rx.functions.Action1;

/**
 * Toasts a failed request's message over the activity on top of the stack.
 */
class InstallErrorAction implements Action1<Throwable> {
    final InstallPresenter presenter;

    InstallErrorAction(InstallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Toast.makeText(ActivityStack.peek(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
