/*
 * An empty marker object: receivers react to its type alone.
 */
package com.evrimex.smartmedicinebox.signalR.event;

public class SessionExpiredEvent {
    public SessionExpiredEvent() {
    }
}
