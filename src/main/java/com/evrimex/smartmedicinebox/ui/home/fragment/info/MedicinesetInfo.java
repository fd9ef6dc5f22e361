/*
 * Holds an alarm count as an int, which defaults to 0, and its alarm date as an unparsed string.
 * MedicinesetstatisticsInfo stores the same count as text.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.info;

public class MedicinesetInfo {

    private int alarmCount;

    private String alarmDate;

    public int getAlarmCount() {
        return this.alarmCount;
    }

    public String getAlarmDate() {
        return this.alarmDate;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }
}
