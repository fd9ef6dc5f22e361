/*
 * Holds one Messages.DataBean, set at construction and replaceable later, with the same shape as
 * BuzMessageEvent but as a distinct type.
 */
package com.evrimex.smartmedicinebox.signalR.event;

import com.evrimex.smartmedicinebox.signalR.bean.Messages;

public class BuzMessageEvent2 {



    private Messages.DataBean msg;

    public BuzMessageEvent2(Messages.DataBean msg) {
        this.msg = msg;
    }

    public Messages.DataBean getMsg() {
        return msg;
    }

    public void setMsg(Messages.DataBean msg) {
        this.msg = msg;
    }
}
