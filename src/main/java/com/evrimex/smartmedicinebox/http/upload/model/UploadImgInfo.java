package com.evrimex.smartmedicinebox.http.upload.model;

/**
 * Answer of the upfile1 call, which nothing in the app makes, so it carries no fields.
 */
public class UploadImgInfo {
}
