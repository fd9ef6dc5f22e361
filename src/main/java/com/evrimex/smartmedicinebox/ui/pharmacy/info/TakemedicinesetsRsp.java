/*
 * Mutable holder for a summary of one set: a list of Alarmtimes plus box, person, state and
 * schedule fields, each with a direct getter and setter. Unlike TakemedicinedetailRsp,
 * prescriptions here is a single String rather than a list, so the two types cannot be copied
 * field for field.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

import java.util.List;

public class TakemedicinesetsRsp {
    private List<Alarmtimes> alarmtimes;
    private int boxPartition;
    private String id;
    private String medicineboxName;
    private String medicineboxSN;
    private String personName;
    /**
     * A single String, not a list; nothing here splits it into separate prescriptions.
     */
    private String prescriptions;
    private String personImg;
    private int state;
    /**
     * schedule and state are ints that read as 0 when never set, and the setters check no range.
     */
    private int schedule;

    public List<Alarmtimes> getAlarmtimes() {
        return alarmtimes;
    }

    public int getBoxPartition() {
        return boxPartition;
    }

    public String getId() {
        return id;
    }

    public String getMedicineboxName() {
        return medicineboxName;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public String getPersonImg() {
        return personImg;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPrescriptions() {
        return prescriptions;
    }

    public int getSchedule() {
        return schedule;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicineboxName(String medicineboxName) {
        this.medicineboxName = medicineboxName;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setPersonImg(String personImg) {
        this.personImg = personImg;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPrescriptions(String prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public void setState(int state) {
        this.state = state;
    }
}
