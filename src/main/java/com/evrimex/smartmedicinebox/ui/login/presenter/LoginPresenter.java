package com.evrimex.smartmedicinebox.ui.login.presenter;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.ui.base.RxPresenter;
import com.evrimex.smartmedicinebox.ui.home.fragment.callback.HomeDataApi;
import com.evrimex.smartmedicinebox.ui.login.api.ApiClient;
import com.evrimex.smartmedicinebox.ui.login.info.LoginReq;

/**
 * Login by phone and SMS code: sends the code, logs in (which also registers a new phone), then
 * looks up the user's boxes to choose the next screen.
 */
public class LoginPresenter extends RxPresenter {

    LoginView loginView;

    public LoginPresenter(LoginView view) {
        super(view);
        this.loginView = view;
    }

    public void getCode(String phone) {
        ApiClient.getInstance().sendCode(phone)
                .compose(defaultTransformer())
                .subscribe(new CodeSentAction(this, phone), new LoginErrorToastAction(this));
    }

    /**
     * The invitation code may be empty; the server needs it only for a phone it does not know.
     */
    public void login(String phone, String code, String inviteCode) {
        LoginReq req = new LoginReq();
        req.setPhone(phone);
        req.setMsgcode(code);
        req.setInviteCode(inviteCode);
        AppLike.getTaskWrapperApi().Login(req)
                .compose(responseTransformer())
                .subscribe(new LoginResultAction(this));
    }

    public void checkMedicineBox(String token) {
        HomeDataApi.getInstance().fetchUserBoxes(token)
                .compose(defaultTransformer())
                .subscribe(new BoxCheckAction(this), new LoginErrorToastAction(this));
    }
}
