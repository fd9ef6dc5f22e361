package com.evrimex.smartmedicinebox.ui.home.fragment.info;

/**
 * The custom content of a push message. msgType tells what happened ("4", "7", "8", "9" or
 * "10"); boxName, ext (the drug name) and imgUrl fill the dialog that MainActivity shows.
 */
public class JPInfo {

    private String msgType;
    private String boxName;
    private String ext;
    private String imgUrl;

    public String getMsgType() {
        return msgType;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getExt() {
        return ext;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
