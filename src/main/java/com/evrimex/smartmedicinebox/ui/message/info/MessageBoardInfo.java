package com.evrimex.smartmedicinebox.ui.message.info;

/**
 * A message of the message board, with the answer (feedback) once there is one.
 */
public class MessageBoardInfo {

    private String id;
    private String content;
    private String feedback;
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
