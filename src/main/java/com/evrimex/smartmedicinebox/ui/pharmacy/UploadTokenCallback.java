/*
 * A success action for FetchTokenTask. For a response with code 1, it round-trips the data through
 * Gson to turn the generic object into a QINIUToken and stores it on the activity. Any other code
 * leaves the previous token in place.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;

import rx.functions.Action1;

class UploadTokenCallback implements Action1<ResponseWrapper> {
    final UploadServiceActivity.FetchTokenTask task;

    UploadTokenCallback(final UploadServiceActivity.FetchTokenTask task) {
        this.task = task;
    }
    
    @Override
    public void call(final ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() != 1) {
            return;
        }
        this.task.activity.qiniuToken = new Gson().fromJson(new Gson().toJson(responseWrapper.getData()), QINIUToken.class);
    }
}
