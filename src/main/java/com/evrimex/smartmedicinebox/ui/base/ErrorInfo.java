package com.evrimex.smartmedicinebox.ui.base;

/**
 * The code and message of a server answer that a request pipeline did not pass on, kept so the
 * presenter can show the message once the request ends.
 */
public class ErrorInfo {
    private int code;
    private String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
