/*
 * Stand-in for Baidu map's SDKInitializer (the Baidu map SDK is served by no registry). The
 * coordinate system it sets concerns Baidu's maps, which the app doesn't show, so it is only taken.
 */
package com.baidu.mapapi;

public class SDKInitializer {
    public static void setCoordType(CoordType type) {
    }
}
