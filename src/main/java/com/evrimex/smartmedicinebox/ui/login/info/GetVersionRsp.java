package com.evrimex.smartmedicinebox.ui.login.info;

/**
 * Answer of smb-msg/version/updatecheck: the newest version, its apk url and its description.
 */
public class GetVersionRsp {

    private String version;
    private String url;
    private String descr;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDescr() {
        return descr;
    }
}
