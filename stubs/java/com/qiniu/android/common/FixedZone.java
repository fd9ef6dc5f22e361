/*
 * Stand-in for Qiniu's FixedZone (the Qiniu SDK is served but uploads to Qiniu's cloud, which
 * can't be reached here): the storage region uploads go to. The stand-in UploadManager sends
 * every region's uploads to the same place (see UploadManager).
 */
package com.qiniu.android.common;

public class FixedZone {
    /** Qiniu's South China region. */
    public static final FixedZone zone2 = new FixedZone("z2");

    private final String region;

    private FixedZone(String region) {
        this.region = region;
    }

    @Override
    public String toString() {
        return region;
    }
}
