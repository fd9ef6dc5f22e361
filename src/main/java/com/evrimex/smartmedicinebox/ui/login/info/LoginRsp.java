package com.evrimex.smartmedicinebox.ui.login.info;

/**
 * Answer of smb-sys/applogin: the user and the token sent as the usertoken header afterwards.
 */
public class LoginRsp {

    private String id;
    private String userName;
    private String phone;
    private String headImgUrl;
    private String usertoken;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsertoken() {
        return usertoken;
    }
}
