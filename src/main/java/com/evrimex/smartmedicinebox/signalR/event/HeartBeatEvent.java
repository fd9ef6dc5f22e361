/*
 * Carries no data; only its type marks it as a signal.
 */
package com.evrimex.smartmedicinebox.signalR.event;

public class HeartBeatEvent {
    public HeartBeatEvent() {
    }
}
