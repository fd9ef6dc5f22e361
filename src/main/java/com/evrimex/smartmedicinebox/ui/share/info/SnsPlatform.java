package com.evrimex.smartmedicinebox.ui.share.info;

/**
 * One entry of the share menu, as ShareInvitationActivity.createSnsPlatform hands it to
 * ShareMenuDialog.createPlatform: the key of its label, the platform name (Wechat.Name …), the
 * names of its icon and grey icon, and its place in the menu.
 */
public class SnsPlatform {

    private String showWord;
    private String keyword;
    private String icon;
    private String grayIcon;
    private int index;

    public String getShowWord() {
        return showWord;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getIcon() {
        return icon;
    }

    public String getGrayIcon() {
        return grayIcon;
    }

    public int getIndex() {
        return index;
    }

    public void setShowWord(String showWord) {
        this.showWord = showWord;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setGrayIcon(String grayIcon) {
        this.grayIcon = grayIcon;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
