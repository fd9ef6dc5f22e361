/*
 * Holds one person's alarm schedule: a name plus a list of DataArrayInfo entries, each grouping
 * alarm times under one date; AlarmtimesListRsp carries a list of these.
 */
package com.evrimex.smartmedicinebox.ui.medication.info;

import java.util.List;

public class AlarmTimeDataInfo {

    private String personName;
    private List<DataArrayInfo> dataArray;

    public List<DataArrayInfo> getDataArray() {
        return dataArray;
    }

    public String getPersonName() {
        return personName;
    }

    public void setDataArray(List<DataArrayInfo> dataArray) {
        this.dataArray = dataArray;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
