package com.evrimex.smartmedicinebox.http.task.model;

/**
 * The server's answer envelope: {"code":…, "message":…, "data":…}. Code 1 is success, 3 an
 * invalid session, 24 a special hint and 10000 a newer app version.
 */
public class ResponseWrapper<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }
}
