/*
 * Mutable holder for detail values: a flat list of Alarmtimes, a map from string keys to lists of
 * Alarmtimes, a list of Prescriptions, and scalar box, person, state and admin fields. The flat
 * list and the map are set independently, so nothing here makes the grouped lists match
 * alarmtimes. Getters return the stored references, so callers share the same lists and map.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

import java.util.List;
import java.util.Map;

public class TakemedicinedetailRsp {
    private List<Alarmtimes> alarmtimes;
    private int boxPartition;
    private String id;
    private String medicineboxName;
    private String medicineboxSN;
    private String personName;
    private String personId;
    private List<Prescriptions> prescriptions;
    private int state;
    /**
     * isAdmin and state are ints and read as 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int isAdmin;
    /**
     * Keys of dateGroupTimes are plain strings with no format enforced here, and iterating the map
     * follows whatever Map implementation was stored.
     */
    private Map<String, List<Alarmtimes>> dateGroupTimes;

    public List<Alarmtimes> getAlarmtimes() {
        return alarmtimes;
    }

    public int getBoxPartition() {
        return boxPartition;
    }

    public Map<String, List<Alarmtimes>> getDateGroupTimes() {
        return dateGroupTimes;
    }

    public String getId() {
        return id;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getMedicineboxName() {
        return medicineboxName;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public List<Prescriptions> getPrescriptions() {
        return prescriptions;
    }

    public int getState() {
        return state;
    }

    public void setAlarmtimes(List<Alarmtimes> alarmtimes) {
        this.alarmtimes = alarmtimes;
    }

    public void setBoxPartition(int boxPartition) {
        this.boxPartition = boxPartition;
    }

    public void setDateGroupTimes(Map<String, List<Alarmtimes>> dateGroupTimes) {
        this.dateGroupTimes = dateGroupTimes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setMedicineboxName(String medicineboxName) {
        this.medicineboxName = medicineboxName;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPrescriptions(List<Prescriptions> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setState(int state) {
        this.state = state;
    }
}
