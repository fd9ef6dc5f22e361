/*
 * Carries a single connected flag, fixed at construction and exposed read-only.
 */
package com.evrimex.smartmedicinebox.signalR.event;

public class ConnectAction {
    private boolean connected;

    public ConnectAction(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
