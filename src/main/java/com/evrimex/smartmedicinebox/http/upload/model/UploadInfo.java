/*
 * Serializable envelope pairing an upload's task id and upload time with a payload of generic type
 * T, plus a numeric id and a dataId. Java serialization of an instance only succeeds when the
 * runtime data object is itself serializable.
 */
package com.evrimex.smartmedicinebox.http.upload.model;

import java.io.Serializable;

public class UploadInfo<T> implements Serializable {
    private int id;
    private String taskId;
    private String uploadTime;
    private T data ;
    private  String dataId;

    public T getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public UploadInfo(){

    }
    /**
     * Leaves id at 0 and data and dataId null until they are set.
     */
    public UploadInfo(String taskId, String uploadTime) {
        this.taskId = taskId;
        this.uploadTime = uploadTime;
    }


}
