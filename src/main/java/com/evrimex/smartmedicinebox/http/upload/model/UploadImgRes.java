/*
 * Mutable response holder for UploadApi.uploadAuthImg, with one getter and setter per field and no
 * other logic. Strings never set read back as null and fileSize as 0, so an absent size cannot be
 * told apart from an empty file.
 */
package com.evrimex.smartmedicinebox.http.upload.model;

public class UploadImgRes {
    /**
     * Field names are the keys a field-reflecting JSON converter such as Gson matches, so renaming
     * one leaves it unset without an error.
     */
    private  String fileId;
    private  String url;
    private  String fileName;
    private  String thumbnailSrc;
    private  String finishTime;
    private  String printTextSrc;
    private  String printLogoSrc;
    /**
     * Held as an int, so the largest size it can carry is Integer.MAX_VALUE.
     */
    private  int fileSize;


    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getPrintLogoSrc() {
        return printLogoSrc;
    }

    public String getPrintTextSrc() {
        return printTextSrc;
    }

    public String getThumbnailSrc() {
        return thumbnailSrc;
    }

    public String getUrl() {
        return url;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setPrintLogoSrc(String printLogoSrc) {
        this.printLogoSrc = printLogoSrc;
    }

    public void setPrintTextSrc(String printTextSrc) {
        this.printTextSrc = printTextSrc;
    }

    public void setThumbnailSrc(String thumbnailSrc) {
        this.thumbnailSrc = thumbnailSrc;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
