package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * The safety bell of a box as bellInfo/bellList return it: bellType 1 repeats on the
 * comma-separated bellDate days, 2 every day; status 1 is on.
 */
public class BellList {

    private String id;
    private int bellType;
    private String bellDate;
    private String startTime;
    private String endTime;
    private int status;

    public String getId() {
        return id;
    }

    public int getBellType() {
        return bellType;
    }

    public String getBellDate() {
        return bellDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
