/*
 * Collects registration values in thirteen fields with getters and setters. reset clears them so
 * the same instance can be filled again. toMap copies a subset of them into a key-value map. The
 * map keys repeat the capitalized field names, so renaming a field also means changing its key in
 * toMap.
 */
package com.evrimex.smartmedicinebox.http.account.model;

import java.util.HashMap;
import java.util.Map;

public class RegisterRequest {

    private String UserName;
    private String FirstName;
    private String LastName;
    private String DisplayName;
    private String Email;
    private String Password;
    private boolean AutoLogin;
    /**
     * continue is a Java keyword, so this field is capitalized and its setter parameter is named
     * mContinue to avoid that exact spelling.
     */
    private String Continue;
    private String Company;
    private long UserType;
    private String PhoneNumber;
    private String ActiveCode;
    private String JoinCode;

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
     * Clears every field: strings become empty rather than null, AutoLogin becomes false and
     * UserType becomes -1. A newly built instance instead has null strings and UserType 0.
     */
    public void reset() {
        UserName = "";
        FirstName = "";
        LastName = "";
        DisplayName = "";
        Email = "";
        Password = "";
        AutoLogin = false;
        Continue = "";
        Company = "";
        UserType = -1;
        ActiveCode = "";
        PhoneNumber = "";
        JoinCode = "";
    }

    public void setActiveCode(String activeCode) {
        ActiveCode = activeCode;
    }

    public void setAutoLogin(boolean autoLogin) {
        AutoLogin = autoLogin;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public void setContinue(String mContinue) {
        Continue = mContinue;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setJoinCode(String joinCode) {
        JoinCode = joinCode;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserType(long userType) {
        UserType = userType;
    }

    /**
     * Builds a new HashMap on each call holding six entries; FirstName, LastName, DisplayName,
     * Email, AutoLogin, Continue and JoinCode are left out. Before reset or the setters run, the
     * string entries are null, which HashMap accepts.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserName", UserName);
        map.put("Password", Password);
        map.put("Company", Company);
        // UserType is autoboxed to Long, so after reset the map holds -1L rather than an Integer.
        map.put("UserType", UserType);
        map.put("PhoneNumber", PhoneNumber);
        map.put("ActiveCode", ActiveCode);
        return map;
    }
}
