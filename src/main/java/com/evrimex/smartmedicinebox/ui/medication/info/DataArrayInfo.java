/*
 * Groups the alarm times of one date, an alarm date string and a list of Alarmtimes, nested inside
 * AlarmTimeDataInfo so the response reads person, then date, then times.
 */
package com.evrimex.smartmedicinebox.ui.medication.info;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Alarmtimes;

import java.util.List;

public class DataArrayInfo {
    private String alarmDate;
    private List<Alarmtimes> dataArray;

    public String getAlarmDate() {
        return alarmDate;
    }

    public List<Alarmtimes> getDataArray() {
        return dataArray;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public void setDataArray(List<Alarmtimes> dataArray) {
        this.dataArray = dataArray;
    }
}
