/*
 * Holds the same pair of fields as MedicinesetInfo, but the alarm count is a String here, so any
 * arithmetic needs a parse that can fail on null or non-numeric text.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.info;

public class MedicinesetstatisticsInfo {

    private String alarmCount;

    private String alarmDate;

    public String getAlarmCount() {
        return this.alarmCount;
    }

    public String getAlarmDate() {
        return this.alarmDate;
    }

    public void setAlarmCount(String alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }
}
