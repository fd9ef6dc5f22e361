/*
 * Plain holder for the four string parameters of an alarm-times query, namely family id, medicine
 * box serial, start date and alarm date, each with a getter and a setter.
 */
package com.evrimex.smartmedicinebox.ui.medication.info;

public class AlarmtimesListReq {
    private String familyId;
    private String medicineboxSN;

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * These fields are declared after setters that assign them; Java allows this, so their place
     * in the class body changes nothing.
     */
    private String startDate;
    private String alarmDate;

    public String getAlarmDate() {
        return alarmDate;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public String getStartDate() {
        return startDate;
    }
}
