package com.evrimex.smartmedicinebox.http.account.model;

/**
 * Answer of the old /reguser call, which nothing in the app makes, so it carries no fields.
 */
public class RegisterResponse {
}
