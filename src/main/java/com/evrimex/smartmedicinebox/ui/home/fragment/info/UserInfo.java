package com.evrimex.smartmedicinebox.ui.home.fragment.info;

/**
 * The current user as getcurrentuserinfo returns it.
 */
public class UserInfo {

    private String id;
    private String userName;
    private String phone;
    private String headImgUrl;
    private String frameUrl;
    private String roleName;
    private String contactPhone;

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

    public String getFrameUrl() {
        return frameUrl;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getContactPhone() {
        return contactPhone;
    }
}
