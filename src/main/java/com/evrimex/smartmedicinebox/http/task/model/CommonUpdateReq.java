/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class CommonUpdateReq {
}
