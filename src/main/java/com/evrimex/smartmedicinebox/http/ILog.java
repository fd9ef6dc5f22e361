/*
 * Callback for log messages tagged with an integer level; ApiManager.initNetLog stores one.
 */
package com.evrimex.smartmedicinebox.http;

public interface ILog {
    void onLog(int level, String msg);
}
