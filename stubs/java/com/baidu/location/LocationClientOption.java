/*
 * Stand-in for Baidu's LocationClientOption (the Baidu location SDK is served by no registry):
 * how LocationClient should locate. The stand-in client only heeds whether an address is asked
 * for; the other settings concern GPS, Wi-Fi and Baidu's servers, which it doesn't use.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setIsNeedAddress(boolean need) {
        this.needAddress = need;
    }

    public void setIsNeedAltitude(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setOpenGps(boolean open) {
    }
}
