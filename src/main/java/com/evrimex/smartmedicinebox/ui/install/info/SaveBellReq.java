package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * Body of safely/updateBell: the bell id, its days, type, time span and on/off status.
 */
public class SaveBellReq {

    private String id;
    private int bellType;
    private String bellDate;
    private String startTime;
    private String endTime;
    private int status;

    public void setId(String id) {
        this.id = id;
    }

    public void setBellType(int bellType) {
        this.bellType = bellType;
    }

    public void setBellDate(String bellDate) {
        this.bellDate = bellDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
