/*
 * Callbacks the register screen implements: one receives a successful registration result, and the
 * other shows a text message.
 */
package com.evrimex.smartmedicinebox.ui.register.presenter;

import com.evrimex.smartmedicinebox.ui.base.BaseView;
import com.evrimex.smartmedicinebox.ui.register.info.RegisterRsp;

public interface RegisterView extends BaseView {

    void onRegisterSuccess(RegisterRsp data);
    void showMessage(String codeSuccess);
}
