package com.evrimex.smartmedicinebox.utils;

import static org.junit.Assert.assertEquals;

import com.evrimex.smartmedicinebox.TestAppLike;
import com.evrimex.smartmedicinebox.http.ApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserUtilsTest {

    @Test
    public void theServerSettingReachesTheApiClients() {
        String base = TestAppLike.server.getBaseUrl();
        ApiManager.getInstance().getAccountApi();
        UserUtils.setServerUrl("http://127.0.0.1:1/");
        UserUtils.setServerUrl(base.substring(0, base.length() - 1));
        assertEquals(base, UserUtils.getServerUrl());
        assertEquals(base.substring(0, base.length() - 1), UserUtils.getBaseUrl());
        assertEquals(1, ApiManager.getInstance().getAccountApi().validateSMSCode1("13900000002")
                .toBlocking().first().getCode());
        assertEquals(TestAppLike.server.getLastSmsCode(), TestAppLike.server.getSmsCode("13900000002"));
    }
}
