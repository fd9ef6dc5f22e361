package com.evrimex.smartmedicinebox.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.http.task.model.ResponseWrapper;
import com.evrimex.smartmedicinebox.ui.home.fragment.info.TokenInfo;
import com.evrimex.smartmedicinebox.ui.login.info.LoginReq;
import com.evrimex.smartmedicinebox.ui.login.info.LoginRsp;
import com.evrimex.smartmedicinebox.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own ApiManager and Retrofit interfaces, against the server stand-in that the setting names. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    @Test
    public void loginWithTheIssuedCodeThenATokenCall() {
        assertEquals(TestAppLike.server.getBaseUrl(), UserUtils.getServerUrl());
        ApiManager api = ApiManager.getInstance();
        assertEquals(1, api.getAccountApi().validateSMSCode1("13800000001").toBlocking().first().getCode());

        LoginReq wrong = new LoginReq();
        wrong.setPhone("13800000001");
        wrong.setMsgcode("000000".equals(TestAppLike.server.getLastSmsCode()) ? "111111" : "000000");
        assertNotEquals(1, api.getTaskApi().Login(wrong).toBlocking().first().getCode());

        LoginReq req = new LoginReq();
        req.setPhone("13800000001");
        req.setMsgcode(TestAppLike.server.getLastSmsCode());
        ResponseWrapper<LoginRsp> login = api.getTaskApi().Login(req).toBlocking().first();
        assertEquals(1, login.getCode());
        String token = login.getData().getUsertoken();
        assertTrue(token.length() > 0);

        UserUtils.setUserToken(token);
        TokenInfo tokenInfo = new TokenInfo();
        tokenInfo.setUsertoken(token);
        assertEquals(1, api.getTaskApi().userboxs(tokenInfo).toBlocking().first().getCode());
        assertEquals(0, api.getTaskApi().userboxs(tokenInfo).toBlocking().first().getData().size());

        UserUtils.setUserToken("not-a-token");
        tokenInfo.setUsertoken("not-a-token");
        assertEquals(3, api.getTaskApi().userboxs(tokenInfo).toBlocking().first().getCode());
    }
}
