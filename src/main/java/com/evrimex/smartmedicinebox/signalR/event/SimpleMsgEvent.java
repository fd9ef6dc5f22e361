/*
 * Wraps a SignalRStub instance given at construction so it travels as one object; with no setter,
 * the reference stays fixed.
 */
package com.evrimex.smartmedicinebox.signalR.event;

import com.evrimex.smartmedicinebox.signalR.SignalRStub;

public class SimpleMsgEvent {
    private SignalRStub simpleMessage;

    public SimpleMsgEvent(SignalRStub simpleMessage) {
        this.simpleMessage = simpleMessage;
    }

    public SignalRStub getSimpleMessage() {
        return simpleMessage;
    }
}
