/*
 * Success handler for the version request. Only when the response code is 10000 is the data
 * converted to GetVersionRsp, by serializing it back to JSON with Gson and parsing it again, and
 * its URL, version and description passed to checkVersion. Any other code skips the check and
 * enters the app after the delay.
 */
package com.evrimex.smartmedicinebox.ui;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.login.info.GetVersionRsp;

import rx.functions.Action1;

class VersionResponseAction implements Action1<ResponseWrapper> {
    final SplashActivity.VersionCheckPresenter presenter;

    @Override
    public void call(ResponseWrapper responseWrapper) {
        if (responseWrapper.getCode() == 10000) {
            GetVersionRsp rsp = new Gson().fromJson(new Gson().toJson(responseWrapper.getData()), GetVersionRsp.class);
            presenter.splashActivity.checkVersion(rsp.getUrl(), rsp.getVersion(), rsp.getDescr());
        } else {
            presenter.splashActivity.delayEnterApp();
        }


    }

    VersionResponseAction(SplashActivity.VersionCheckPresenter a) {
        presenter = a;
    }
}
