package com.evrimex.smartmedicinebox.ui.login.info;

/**
 * Answer of /smb-box/param/getQiniuParams: the upload token for Qiniu.
 */
public class QINIUToken {

    private String token;

    public String getToken() {
        return token;
    }
}
