package com.evrimex.smartmedicinebox.signalR;

/**
 * A plain message from the SignalR hub, carried as it is by SimpleMsgEvent; the app keeps no hub
 * connection, so none is ever made and nothing reads its content.
 */
public class SignalRStub {
}
