package com.evrimex.smartmedicinebox.utils;

/**
 * Emptiness check used by the login, family and presenter code.
 */
public class StringUtils2 {

    /**
     * @return true for null or zero-length text
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
