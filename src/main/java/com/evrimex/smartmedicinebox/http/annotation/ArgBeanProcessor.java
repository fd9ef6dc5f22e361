/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.evrimex.smartmedicinebox.http.annotation;

public class ArgBeanProcessor {
}
