package com.evrimex.smartmedicinebox.ui.home.fragment.info;

/**
 * Body of the POST userboxs call: the user token.
 */
public class TokenInfo {

    private String usertoken;

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
