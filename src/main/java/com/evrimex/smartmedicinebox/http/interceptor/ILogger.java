package com.evrimex.smartmedicinebox.http.interceptor;

/**
 * Single-method sink that receives a log message string.
 */
public interface ILogger {
    void log(String message);
}
