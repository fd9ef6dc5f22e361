/*
 * Side effects run on each login response before it reaches the subscriber. A response with an
 * empty user id is skipped. Otherwise the company, name, id, password and token are stored through
 * UserUtils, push is resumed with the user name as alias, the API manager is told of the re-login,
 * associated companies are saved, and an account record with the device id and login type is
 * uploaded. Any exception is logged and swallowed, so the response still reaches the subscriber.
 */
package com.evrimex.smartmedicinebox.login;

import cn.jpush.android.api.JPushInterface;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.ApiManager;
import com.evrimex.smartmedicinebox.http.account.model.AuthenticateResponse;
import com.evrimex.smartmedicinebox.skyeye.model.DeviceAccount;
import com.evrimex.smartmedicinebox.upgrade.DeviceUuidFactory;
import com.evrimex.smartmedicinebox.upload.ReportUploader;
import com.evrimex.smartmedicinebox.utils.DeviceInfo;
import com.evrimex.smartmedicinebox.utils.StringUtils;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.tencent.bugly.crashreport.CrashReport;

import rx.functions.Action1;

class LoginSuccessAction implements Action1<AuthenticateResponse> {
    final LoginManager loginManager;
    final String userName;
    final String password;
    final boolean useSmsValidate;
    final boolean autoLogin;

    LoginSuccessAction(LoginManager loginManager, String userName, String password, boolean useSmsValidate, boolean autoLogin) {
        this.loginManager = loginManager;
        this.userName = userName;
        this.password = password;
        this.useSmsValidate = useSmsValidate;
        this.autoLogin = autoLogin;
    }

    @Override
    public void call(AuthenticateResponse response) {
        try {
            String userId = response.getUserId();
            if (StringUtils.isEmpty(userId)) {
                return;
            }
            CrashReport.setUserId(userName);
            // getMeta and getCurrentCompany are dereferenced without checks; if either is null the
            // throw lands in the catch below and none of the later fields are stored.
            UserUtils.setCompanyId(response.getMeta().getCurrentCompany().getCompanyId());
            UserUtils.setCompanyName(response.getMeta().getCurrentCompany().getCompanyName());
            UserUtils.setUserName(userName);
            UserUtils.setUserId(userId);
            UserUtils.setHasLoggedIn(true);
            UserUtils.setPassword(password);
            UserUtils.setUserToken(response.getMeta().getUsertoken());
            JPushInterface.resumePush(AppLike.getContext());
            JPushInterface.setAlias(AppLike.getContext(), 0, userName);
            ApiManager.getInstance().onUserReLogin();
            loginManager.saveAssociatedCompanies(response.getMeta());


            String uuid = new DeviceUuidFactory(AppLike.getContext()).getDeviceUuid();
            // SMS validation takes priority, then auto login, else 0; for example login() passes
            // useSmsValidate false and autoLogin true, which gives 2.
            int loginType = 0;// 普通登陆
            if (useSmsValidate) {
                loginType = 1;// 验证码登陆
            } else if (autoLogin) {
                loginType = 2;// 自动登陆
            }
            ReportUploader.uploadAccount(new DeviceAccount(uuid, userName,
                    userId, DeviceInfo.getDeviceModel(),
                    response.getDisplayName(),
                    DeviceInfo.getSystemVersion(), response.getMeta().getCurrentCompany().getCompanyName(),
                    loginType));
        } catch (Exception e) {
            e.printStackTrace();
            AppLike.log("doOnNext error： " + e);
        }
    }
}
