package com.evrimex.smartmedicinebox.http.upload.model;

/**
 * Answer of a file upload: data is what the server hands back for the file (its id).
 */
public class UploadRet {

    private String data;

    public String getData() {
        return data;
    }
}
