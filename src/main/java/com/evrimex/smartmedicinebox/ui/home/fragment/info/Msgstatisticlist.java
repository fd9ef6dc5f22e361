/*
 * One entry of message statistics: a title, message text, an integer message type, a count of new
 * messages, and the newest message's date as a string. Values are only stored and returned.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.info;

public class Msgstatisticlist {

    private String msg;

    private Integer msgType;

    /**
     * newMsgs is boxed, so reading it into an int count throws NullPointerException when it was
     * never set.
     */
    private Integer newMsgs;

    private String newestMsgDate;

    private String title;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setNewMsgs(Integer newMsgs) {
        this.newMsgs = newMsgs;
    }

    public void setNewestMsgDate(String newestMsgDate) {
        this.newestMsgDate = newestMsgDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return this.msg;
    }

    public Integer getMsgType() {
        return this.msgType;
    }

    public Integer getNewMsgs() {
        return this.newMsgs;
    }

    public String getNewestMsgDate() {
        return this.newestMsgDate;
    }

    public String getTitle() {
        return this.title;
    }
}
