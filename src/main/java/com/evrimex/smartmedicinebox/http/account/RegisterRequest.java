/*
 * Collects the values for a sign-up request and flattens part of them into a map whose shape fits
 * the register endpoint's @FieldMap parameter. Setters fill thirteen fields, reset returns them to
 * blank defaults, and toMap copies six of them under capitalised keys.
 */
package com.evrimex.smartmedicinebox.http.account;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest {
    private String ActiveCode;
    private boolean AutoLogin;
    private String Company;
    private String Continue;
    private String DisplayName;
    private String Email;
    private String FirstName;
    private String JoinCode;
    private String LastName;
    private String Password;
    private String PhoneNumber;
    private String UserName;
    /**
     * Reads -1 after reset but 0 on a fresh instance, since a long field defaults to zero.
     */
    private long UserType;

    public String getActiveCode() {
        return ActiveCode;
    }

    public String getCompany() {
        return Company;
    }

    public String getContinue() {
        return Continue;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getJoinCode() {
        return JoinCode;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPassword() {
        return Password;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getUserName() {
        return UserName;
    }

    public long getUserType() {
        return UserType;
    }

    public boolean isAutoLogin() {
        return AutoLogin;
    }

    /**
     * Sets every string field to the empty string, AutoLogin to false and UserType to -1, so an
     * object reused between attempts keeps none of the earlier input; before the first reset the
     * strings are null instead.
     */
    public void reset() {
        this.UserName = "";
        this.FirstName = "";
        this.LastName = "";
        this.DisplayName ="";
        this.Email = "";
        this.Password = "";
        this.AutoLogin = false;
        this.Continue ="";
        this.Company = "";
        this.UserType = -1;
        this.ActiveCode = "";
        this.PhoneNumber = "";
        this.JoinCode = "";
    }

    public void setActiveCode(String ActiveCode) {
        this.ActiveCode = ActiveCode;
    }

    public void setAutoLogin(boolean AutoLogin) {
        this.AutoLogin = AutoLogin;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public void setContinue(String Continue) {
        this.Continue = Continue;
    }

    public void setDisplayName(String DisplayName) {
        this.DisplayName = DisplayName;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public void setJoinCode(String JoinCode) {
        this.JoinCode = JoinCode;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setUserType(long UserType) {
        this.UserType = UserType;
    }


    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserName", UserName);
        map.put("Password", Password);
        map.put("Company", Company);
        map.put("UserType", UserType);
        map.put("PhoneNumber", PhoneNumber);
        map.put("ActiveCode", ActiveCode);
        return map;
    }
}
