/*
 * An RxJava error action for FetchTokenTask. It shows the throwable's message as a short toast on
 * the upload activity and leaves the stored token as it was.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import android.widget.Toast;

import rx.functions.Action1;

class UploadErrorCallback implements Action1<Throwable> {
    final UploadServiceActivity.FetchTokenTask task;

    UploadErrorCallback(final UploadServiceActivity.FetchTokenTask task) {
        this.task = task;
    }
    
    @Override
    public void call(final Throwable t) {
        Toast.makeText(this.task.activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
