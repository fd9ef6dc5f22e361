package com.evrimex.smartmedicinebox.ui.register.info;

/**
 * Answer of smb-sys/user/register: the new user, its token, and the box it joined (isAdmin 1
 * when it became the box administrator).
 */
public class RegisterRsp {

    private String id;
    private String nickname;
    private String phone;
    private String headImgUrl;
    private String usertoken;
    private String boxname;
    private int isAdmin;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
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

    public String getBoxname() {
        return boxname;
    }

    public int getIsAdmin() {
        return isAdmin;
    }
}
