package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Answer of a leftover back-office ("ydj") call that nothing in the app makes, so it carries no fields.
 */
public class QueryProfileRes {
}
