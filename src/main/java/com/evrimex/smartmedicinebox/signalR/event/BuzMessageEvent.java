/*
 * Wraps one Messages.DataBean so it can travel as a single event object; the held message can be
 * read or replaced later.
 */
package com.evrimex.smartmedicinebox.signalR.event;

import com.evrimex.smartmedicinebox.signalR.bean.Messages;

public class BuzMessageEvent {



    private Messages.DataBean msg;

    public BuzMessageEvent(Messages.DataBean msg) {
        this.msg = msg;
    }

    public Messages.DataBean getMsg() {
        return msg;
    }

    public void setMsg(Messages.DataBean msg) {
        this.msg = msg;
    }
}
