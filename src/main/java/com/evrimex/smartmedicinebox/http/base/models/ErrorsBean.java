package com.evrimex.smartmedicinebox.http.base.models;

/**
 * One field error of a ServiceStack error body. No code reads it, so it carries no fields.
 */
public class ErrorsBean {
}
