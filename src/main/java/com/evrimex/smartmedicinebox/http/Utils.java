package com.evrimex.smartmedicinebox.http;

import com.evrimex.smartmedicinebox.utils.HashUtils;

/**
 * Digest used for the keys of cached replies.
 */
public class Utils {

    /**
     * @return the MD5 of data followed by salt, as upper-case hex
     */
    public static String encryptMD5ToString(String data, String salt) {
        return HashUtils.hash(data + salt).toUpperCase();
    }
}
