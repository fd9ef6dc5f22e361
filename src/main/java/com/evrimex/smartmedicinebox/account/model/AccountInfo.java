/*
 * Carries the signed-in account's identity, tokens and chosen company as a plain mutable bean. It
 * is filled either all at once through the full constructor or from an authentication response via
 * convert, which also derives the signing key. The accessors read and write fields with no checks,
 * so any value may be null.
 */
package com.evrimex.smartmedicinebox.account.model;

import com.evrimex.smartmedicinebox.signing.RequestSigner;
import com.evrimex.smartmedicinebox.http.account.model.AuthenticateResponse;
import com.evrimex.smartmedicinebox.utils.UserUtils;

public class AccountInfo {

    private String key; //签名，包含了用户唯一标识信息

    private String userId;

    private String sessionId;

    private String userName; //用户名

    private String displayName; //显示名

    private String bearerToken;

    private String companyId_login; //登陆后所选公司id

    private String companyName_login; //登陆后所选公司名

    private String userToken;

    private String serverUrl; //参与签名的server url

    private String pwd;

    /**
     * Arguments are taken in field order and stored as given; this and the setters are the only
     * ways to fill sessionId, displayName and pwd.
     */
    public AccountInfo(String key, String userId, String sessionId, String userName, String displayName, String bearerToken, String companyId_login, String companyName_login, String userToken, String serverUrl, String pwd) {
        this.key = key;
        this.userId = userId;
        this.sessionId = sessionId;
        this.userName = userName;
        this.displayName = displayName;
        this.bearerToken = bearerToken;
        this.companyId_login = companyId_login;
        this.companyName_login = companyName_login;
        this.userToken = userToken;
        this.serverUrl = serverUrl;
        this.pwd = pwd;
    }

    public AccountInfo() {
    }

    /**
     * Overwrites the response-backed fields and recomputes key, but leaves sessionId, displayName
     * and pwd as they were, so values from an earlier fill survive a later convert.
     */
    public void convert(AuthenticateResponse res) {
        this.userId = res.getUserId();
        this.userName = res.getUserName();
        this.bearerToken = res.getBearerToken();
        // This line and the next two dereference getMeta() and getCurrentCompany() without checks,
        // so a response with no meta or no current company throws NullPointerException here, after
        // userId, userName and bearerToken have already been overwritten.
        this.companyId_login = res.getMeta().getCurrentCompany().getCompanyId();
        this.companyName_login = res.getMeta().getCurrentCompany().getCompanyName();
        this.userToken = res.getMeta().getUsertoken();

        // The server URL comes from UserUtils, not from the response, and must be stored before
        // signing because it is one of the signed values.
        this.serverUrl = UserUtils.getServerUrl();

        // Runs last because it signs the userId, companyId_login and serverUrl just assigned;
        // changing any of those later through setters does not refresh key.
        this.key = RequestSigner.sign(this.userId, this.companyId_login, serverUrl);
    }

    public String getBearerToken() {
        return bearerToken;
    }

    public String getCompanyId_login() {
        return companyId_login;
    }

    public String getCompanyName_login() {
        return companyName_login;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    public String getPwd() {
        return pwd;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public void setCompanyId_login(String companyId_login) {
        this.companyId_login = companyId_login;
    }

    public void setCompanyName_login(String companyName_login) {
        this.companyName_login = companyName_login;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
