/*
 * Callback for asynchronous account operations: a typed result on success, or an error message.
 */
package com.evrimex.smartmedicinebox.login;

public interface ResultCallback<T> {

    void onResult(T result);

    void onError(String errorMessage);
}
