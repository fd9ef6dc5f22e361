/*
 * Has no fields or methods, so an instance holds nothing to read.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class CommonUpdateRes {
}
