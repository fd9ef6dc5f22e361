/*
 * Typed result of an alarm-times query, filled by Gson from the response data in the alarm-times
 * response actions: a last-search date string and a list of per-person alarm data.
 */
package com.evrimex.smartmedicinebox.ui.medication.info;

import java.util.List;

public class AlarmtimesListRsp {

    private String lastSearchDate;
    private List<AlarmTimeDataInfo> alarmTimeData;

    public List<AlarmTimeDataInfo> getAlarmTimeData() {
        return alarmTimeData;
    }

    public String getLastSearchDate() {
        return lastSearchDate;
    }

    public void setAlarmTimeData(List<AlarmTimeDataInfo> alarmTimeData) {
        this.alarmTimeData = alarmTimeData;
    }

    public void setLastSearchDate(String lastSearchDate) {
        this.lastSearchDate = lastSearchDate;
    }

}
