/*
 * Stand-in for Baidu's BDAbstractLocationListener (the Baidu location SDK is served by no
 * registry): what LocationClient reports to. The stand-in client sends only locations, no
 * hot-spot or diagnostic messages, so those callbacks do nothing unless a subclass adds work.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
