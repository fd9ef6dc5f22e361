/*
 * Holds two strings, a file id and a url, read and written only through plain getters and setters
 * that do no checks.
 */
package com.evrimex.smartmedicinebox.http.account.model;

public class AcquireSMSResponse {
    /**
     * fileId : 1252
     */

    private String fileId;
    private String url;

    public String getFileId() {
        return fileId;
    }

    public String getUrl() {
        return url;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
