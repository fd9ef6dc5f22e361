/*
 * Adapter that passes the API layer's ILogger messages to AppLike.log.
 */
package com.evrimex.smartmedicinebox;

import com.evrimex.smartmedicinebox.http.interceptor.ILogger;

class AppLogger implements ILogger {

    @Override
    public void log(String message) {
        AppLike.log(message);
    }
}
