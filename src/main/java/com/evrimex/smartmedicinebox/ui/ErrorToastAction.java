/*
 * Error handler for the version request: shows the throwable's message as a short toast over the
 * splash activity, reached through the presenter.
 */
package com.evrimex.smartmedicinebox.ui;

import android.widget.Toast;

import rx.functions.Action1;

class ErrorToastAction implements Action1<Throwable> {
    final SplashActivity.VersionCheckPresenter presenter;

    @Override
    public void call(Throwable e) {
        Toast.makeText(presenter.splashActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    ErrorToastAction(SplashActivity.VersionCheckPresenter a) {
        presenter = a;
    }
}
