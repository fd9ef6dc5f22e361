package com.evrimex.smartmedicinebox;

import com.evrimex.smartmedicinebox.http.ApiManager;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.login.info.LoginReq;
import com.evrimex.smartmedicinebox.ui.login.info.LoginRsp;
import com.evrimex.smartmedicinebox.utils.UserUtils;

/**
 * Logs a test in as LoginActivity does: asks the server stand-in for a code through the app's
 * API, logs in with it, and stores what LoginActivity.onLoginSuccess stores (the guide is marked shown).
 */
public final class Sessions {
    private Sessions() {
    }

    public static LoginRsp login(String phone) {
        ApiManager api = ApiManager.getInstance();
        api.getAccountApi().validateSMSCode1(phone).toBlocking().first();
        LoginReq req = new LoginReq();
        req.setPhone(phone);
        req.setMsgcode(TestAppLike.server.getSmsCode(phone));
        ResponseWrapper<LoginRsp> answer = api.getTaskApi().Login(req).toBlocking().first();
        if (answer.getCode() != 1) {
            throw new IllegalStateException("login " + phone + ": " + answer.getCode());
        }
        LoginRsp rsp = answer.getData();
        UserUtils.setUserToken(rsp.getUsertoken());
        UserUtils.setUserName(rsp.getUserName());
        UserUtils.setHeadImgUrl(rsp.getHeadImgUrl());
        UserUtils.setPhone(rsp.getPhone());
        UserUtils.setUserId(rsp.getId());
        UserUtils.setLoggedIn(true);
        UserUtils.setHasLoggedIn(true);
        UserUtils.setGuideShown(true);
        return rsp;
    }
}
