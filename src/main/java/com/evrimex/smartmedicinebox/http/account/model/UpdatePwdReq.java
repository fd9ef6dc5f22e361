/*
 * Carries four strings (mobile phone, password, confirmation password and activation code), set
 * either all at once through the four-argument constructor or one by one after the empty
 * constructor.
 */
package com.evrimex.smartmedicinebox.http.account.model;

public class UpdatePwdReq {

    private String mobilePhone;
    private String password;
    private String confirmPassword;
    private String activeCode;

    /**
     * Declaring the four-argument constructor below removes Java's implicit no-argument one, so
     * this empty constructor keeps new UpdatePwdReq() available.
     */
    public UpdatePwdReq() {
    }


    public String getActiveCode() {
        return activeCode;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public UpdatePwdReq(String mobilePhone, String password, String confirmPassword, String activeCode) {
        this.mobilePhone = mobilePhone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.activeCode = activeCode;
    }
}
