package com.evrimex.smartmedicinebox.ui.pharmacy.info;

/**
 * An image file of a drug or take set: the server id, the uploaded url, the local path
 * and the slot (position) it was picked for.
 */
public class FileInfo {

    private String id;
    private String url;
    private String filePath;
    private int position;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPosition() {
        return position;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
