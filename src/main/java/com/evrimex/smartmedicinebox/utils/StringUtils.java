package com.evrimex.smartmedicinebox.utils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks on text typed by the user and small helpers on strings and lists.
 */
public class StringUtils {

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** A fixed-line number: 7 or 8 digits, optionally after a 3 or 4 digit area code and a dash. */
    private static final Pattern FIXED_LINE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");

    /**
     * @return true for null, empty or blank text
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * @return true when both are null or both hold the same text
     */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isMobileNumber(String number) {
        return number != null && MOBILE.matcher(number.trim()).matches();
    }

    /**
     * @return true for a mobile or a fixed-line number
     */
    public static boolean isPhoneNumber(String number) {
        return isMobileNumber(number) || (number != null && FIXED_LINE.matcher(number.trim()).matches());
    }

    /**
     * @return true when the check code (the last characters of a box number) is all digits
     */
    public static boolean checkCode(String code) {
        return code != null && DIGITS.matcher(code).matches();
    }

    /**
     * @return the last element, or null for a null or empty list
     */
    public static <T> T getLast(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
