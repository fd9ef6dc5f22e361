/*
 * Gathers the values for one set: an id, a list of PlanInfo entries, a box partition number, a
 * medicineboxSN string, a person id and a list of prescription strings, each with a plain getter
 * and setter. Lists are kept by reference, not copied.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

import java.util.List;

public class TakeMedicineSetVoReq {
    private String id;
    private List<PlanInfo> alarmData;
    /**
     * boxPartition is an int, so an unset partition reads as 0 rather than null, while the String
     * and List fields read as null until set.
     */
    private int boxPartition;
    private String medicineboxSN;
    private String personId;
    private List<String> prescriptions;

    public List<PlanInfo> getAlarmData() {
        return alarmData;
    }

    public int getBoxPartition() {
        return boxPartition;
    }

    public String getId() {
        return id;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public String getPersonId() {
        return personId;
    }

    public List<String> getPrescriptions() {
        return prescriptions;
    }

    public void setAlarmData(List<PlanInfo> alarmData) {
        this.alarmData = alarmData;
    }

    public void setBoxPartition(int boxPartition) {
        this.boxPartition = boxPartition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPrescriptions(List<String> prescriptions) {
        this.prescriptions = prescriptions;
    }
}
