/*
 * Success callback for the Qiniu token request. It stores the token on the activity only when the
 * response code is 1, so any other code leaves activity.token unchanged.
 */
package com.evrimex.smartmedicinebox.ui.family;

import com.google.gson.Gson;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.login.info.QINIUToken;

import rx.functions.Action1;

class AddPharmacyTokenLoadAction implements Action1<ResponseWrapper> {
    final AddPharmacyPersonnelActivity.TokenLoader holder;

    AddPharmacyTokenLoadAction(AddPharmacyPersonnelActivity.TokenLoader holder) {
        this.holder = holder;
    }

    @Override
    public void call(ResponseWrapper result) {
        // code 为 1 时才保存返回的七牛 token
        if (result.getCode() == 1) {
            // Converts data to JSON and back, which turns whatever form getData() returns into a
            // typed QINIUToken.
            String status = new Gson().toJson(result.getData());
            // 把 data 重新序列化后解析为 QINIUToken 对象
            holder.activity.token = new Gson().fromJson(status, QINIUToken.class);
        }
    }
}
