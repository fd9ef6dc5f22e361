package com.evrimex.smartmedicinebox.ui.login.info;

/**
 * Body of smb-sys/applogin: the phone number (with its country code), the SMS code and
 * the optional invitation code.
 */
public class LoginReq {

    private String phone;
    private String msgcode;
    private String inviteCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMsgcode(String msgcode) {
        this.msgcode = msgcode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
