/*
 * Stand-in for Baidu map's CoordType (the Baidu map SDK is served by no registry): the coordinate
 * system positions are given in.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
