/*
 * Result callback for the version request: response code 10000 carries version data, which is
 * converted to GetVersionRsp and passed to showUpgradeDialog; any other code shows a "当前为最新版本"
 * toast.
 */
package com.evrimex.smartmedicinebox.ui.install;

import android.widget.Toast;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.login.info.GetVersionRsp;

import rx.functions.Action1;

class VersionCheckAction implements Action1<ResponseWrapper> {
    final InstallActivity.VersionLoadTask handler;

    VersionCheckAction(InstallActivity.VersionLoadTask accountActivity) {
        this.handler = accountActivity;
    }

    @Override
    public void call(ResponseWrapper data) {
        if (data.getCode()==10000) {
            Gson gson1 = new Gson();
            // getData is written back to JSON and parsed again so that whatever object it holds
            // maps onto the GetVersionRsp fields.
            String jsonString=gson1.toJson(data.getData());
            Gson gson =new Gson();
            GetVersionRsp info = gson.fromJson(jsonString, GetVersionRsp.class);
            handler.activity.showUpgradeDialog(info.getUrl(),info.getVersion(),info.getDescr());
        }else {
            Toast.makeText(handler.activity,"当前为最新版本",Toast.LENGTH_SHORT).show();
        }
    }
}
