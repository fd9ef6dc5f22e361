/*
 * Mutable holder for one alarm-time record: dates and times kept as strings, states and counts as
 * ints, a Boolean flag, and string ids and names. Every field has a getter and a setter that read
 * or assign it directly, with no validation or conversion. Nothing checks the values against one
 * another, so any consistency between alarmDate, alarmTime and createTime is up to whoever fills
 * the object.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

public class Alarmtimes {

    private String alarmDate;
    /**
     * The int fields start at 0 when never set, so a 0 here cannot be told apart from a value that
     * was never supplied.
     */
    private int boxPartition;
    private int colorNo;
    private String id;
    private String updaterName;
    /**
     * icCheck is a boxed Boolean, so unlike the int fields it reads as null rather than false
     * until set; unboxing getIcCheck() into a boolean then throws NullPointerException.
     */
    private Boolean icCheck;
    private int number;
    private int alarmState;
    private String createrName;
    private String alarmTime;
    private int takeState;
    private String createTime;
    private String masterId;
    private String updateTime;

    public String getAlarmDate() {
        return alarmDate;
    }

    public int getAlarmState() {
        return alarmState;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public int getBoxPartition() {
        return boxPartition;
    }

    public int getColorNo() {
        return colorNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreaterName() {
        return createrName;
    }

    public Boolean getIcCheck() {
        return icCheck;
    }

    public String getId() {
        return id;
    }

    public String getMasterId() {
        return masterId;
    }

    public int getNumber() {
        return number;
    }

    public int getTakeState() {
        return takeState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setBoxPartition(int boxPartition) {
        this.boxPartition = boxPartition;
    }

    public void setColorNo(int colorNo) {
        this.colorNo = colorNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setIcCheck(Boolean icCheck) {
        this.icCheck = icCheck;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTakeState(int takeState) {
        this.takeState = takeState;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }
}
