/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class UIData {
}
