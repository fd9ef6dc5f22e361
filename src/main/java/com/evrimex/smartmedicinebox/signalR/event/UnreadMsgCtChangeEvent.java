/*
 * Holds no fields; creating an instance is the whole signal.
 */
package com.evrimex.smartmedicinebox.signalR.event;

public class UnreadMsgCtChangeEvent {
    public UnreadMsgCtChangeEvent() {
    }
}
