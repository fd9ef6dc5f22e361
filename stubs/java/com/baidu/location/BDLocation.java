/*
 * Stand-in for Baidu's BDLocation (the Baidu location SDK is served by no registry): one result
 * of LocationClient, its result code and address.
 */
package com.baidu.location;

public class BDLocation {
    private final int locType;
    private final String addrStr;

    BDLocation(int locType, String addrStr) {
        this.locType = locType;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
