package com.evrimex.smartmedicinebox.signalR.bean;

/**
 * Messages pushed by the (absent) SignalR hub. Only its DataBean entries travel on the event
 * bus, and nothing reads them.
 */
public class Messages {

    /**
     * One pushed message.
     */
    public static class DataBean {
    }
}
