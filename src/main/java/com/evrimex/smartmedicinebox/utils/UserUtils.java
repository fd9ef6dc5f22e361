package com.evrimex.smartmedicinebox.utils;

import android.content.SharedPreferences;

import com.evrimex.smartmedicinebox.AppLike;
import com.evrimex.smartmedicinebox.http.ApiManager;

/**
 * The signed-in user's state and the app's flags, each kept in the app's preferences under a key
 * of its own, and the address of the server.
 */
public class UserUtils {

    /** Address of the server when none has been set; Retrofit needs the closing slash. */
    public static final String DEFAULT_SERVER_URL = "https://api.medbox.example/";

    private static final String KEY_SERVER_URL = "server_url";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_HEAD_IMG_URL = "head_img_url";
    private static final String KEY_FRAME_URL = "frame_url";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_COMPANY_ID = "company_id";
    private static final String KEY_COMPANY_NAME = "company_name";
    private static final String KEY_AUTH_ID = "auth_id";
    private static final String KEY_APP_KEY = "app_key";
    private static final String KEY_LOGGED_IN = "logged_in";
    private static final String KEY_HAS_LOGGED_IN = "has_logged_in";
    private static final String KEY_AUTO_LOGIN = "auto_login";
    private static final String KEY_REGISTERED = "registered";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_GUIDE_SHOWN = "guide_shown";
    private static final String KEY_GUIDE_FINISHED = "guide_finished";
    private static final String KEY_SHOW_GUIDE = "show_guide";
    private static final String KEY_SIZE_SWITCH_ENABLED = "size_switch_enabled";

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    private static SharedPreferences preferences() {
        return AppLike.getInstance().getPreferences();
    }

    private static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    private static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    private static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * @return the server address with its closing slash, as Retrofit's base URL
     */
    public static String getServerUrl() {
        String url = getString(KEY_SERVER_URL, DEFAULT_SERVER_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * @return the server address without its closing slash, for callers that append "/path"
     */
    public static String getBaseUrl() {
        String url = getServerUrl();
        return url.substring(0, url.length() - 1);
    }

    /**
     * Points the app at another server; the API clients are rebuilt on their next use.
     */
    public static void setServerUrl(String url) {
        putString(KEY_SERVER_URL, url);
        ApiManager.getInstance().onServerUrlChanged();
    }

    public static String getUserId() {
        return getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN, "");
    }

    public static void setUserToken(String token) {
        putString(KEY_USER_TOKEN, token);
    }

    public static String getUserName() {
        return getString(KEY_USER_NAME, "");
    }

    public static void setUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    public static String getHeadImgUrl() {
        return getString(KEY_HEAD_IMG_URL, "");
    }

    public static void setHeadImgUrl(String url) {
        putString(KEY_HEAD_IMG_URL, url);
    }

    public static String getFrameUrl() {
        return getString(KEY_FRAME_URL, "");
    }

    public static void setFrameUrl(String url) {
        putString(KEY_FRAME_URL, url);
    }

    public static String getPhone() {
        return getString(KEY_PHONE, "");
    }

    public static void setPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    public static String getPassword() {
        return getString(KEY_PASSWORD, "");
    }

    public static void setPassword(String password) {
        putString(KEY_PASSWORD, password);
    }

    public static String getCompanyId() {
        return getString(KEY_COMPANY_ID, "");
    }

    public static void setCompanyId(String companyId) {
        putString(KEY_COMPANY_ID, companyId);
    }

    public static String getCompanyName() {
        return getString(KEY_COMPANY_NAME, "");
    }

    public static void setCompanyName(String companyName) {
        putString(KEY_COMPANY_NAME, companyName);
    }

    public static String getAuthId() {
        return getString(KEY_AUTH_ID, "");
    }

    public static String getAppKey() {
        return getString(KEY_APP_KEY, "");
    }

    public static boolean isLoggedIn() {
        return getBoolean(KEY_LOGGED_IN, false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        putBoolean(KEY_LOGGED_IN, loggedIn);
    }

    public static void setHasLoggedIn(boolean hasLoggedIn) {
        putBoolean(KEY_HAS_LOGGED_IN, hasLoggedIn);
    }

    public static void setAutoLogin(boolean autoLogin) {
        putBoolean(KEY_AUTO_LOGIN, autoLogin);
    }

    public static void setRegistered(boolean registered) {
        putBoolean(KEY_REGISTERED, registered);
    }

    public static void setFirstLaunch(boolean firstLaunch) {
        putBoolean(KEY_FIRST_LAUNCH, firstLaunch);
    }

    public static boolean isGuideShown() {
        return getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public static void setGuideShown(boolean shown) {
        putBoolean(KEY_GUIDE_SHOWN, shown);
    }

    public static void setGuideFinished(boolean finished) {
        putBoolean(KEY_GUIDE_FINISHED, finished);
    }

    /**
     * @return true while the medication-plan guide is showing, when taps on the plan list are
     * ignored
     */
    public static boolean isShowGuide() {
        return getBoolean(KEY_SHOW_GUIDE, false);
    }

    public static void setShowGuide(boolean showGuide) {
        putBoolean(KEY_SHOW_GUIDE, showGuide);
    }

    /**
     * @return whether the home, plan and "me" pages offer the font size switch; on unless set off
     */
    public static boolean isSizeSwitchEnabled() {
        return getBoolean(KEY_SIZE_SWITCH_ENABLED, true);
    }

    /**
     * @return true when this tap follows the previous one too closely to be taken
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
