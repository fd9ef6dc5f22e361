package com.evrimex.smartmedicinebox.http.base.models;

/**
 * The meta map of a ServiceStack error body. No code reads it, so it carries no fields.
 */
public class MetaBean {
}
