/*
 * Declares a service interface with no methods, so it adds no behaviour.
 */
package com.evrimex.smartmedicinebox.http;

public interface HeadImageApi {
}
