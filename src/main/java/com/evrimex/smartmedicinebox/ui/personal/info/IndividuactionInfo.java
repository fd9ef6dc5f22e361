package com.evrimex.smartmedicinebox.ui.personal.info;

/**
 * An avatar frame of getAvatarFrames: its code, its image url, and check (1 when chosen on
 * the screen).
 */
public class IndividuactionInfo {

    private int code;
    private String url;
    private int check;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
