/*
 * Checked exception that always carries the same fixed, user-facing message about network trouble.
 */
package com.evrimex.smartmedicinebox.error;

public class NetworkException extends Exception {

    public NetworkException() {
        super("网络异常，请检查您的网络状况");
    }
}
