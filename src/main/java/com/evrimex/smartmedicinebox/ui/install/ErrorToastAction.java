/*
 * Error callback for the version request: shows the Throwable's message as a short toast over the
 * activity held by the owning VersionLoadTask.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.Toast;

import rx.functions.Action1;

class ErrorToastAction implements Action1<Throwable> {
    final InstallActivity.VersionLoadTask handler;

    ErrorToastAction(InstallActivity.VersionLoadTask accountActivity) {
        this.handler = accountActivity;
    }

    @Override
    public void call(Throwable data) {
        Toast.makeText(handler.activity,data.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
