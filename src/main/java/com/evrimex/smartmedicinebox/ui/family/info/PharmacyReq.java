package com.evrimex.smartmedicinebox.ui.family.info;

/**
 * Body of addPharmacyFamily and revisePharmacyFamily: a person who takes medicine from a box.
 * Stature and weight stay null (left out) when not entered.
 */
public class PharmacyReq {

    private String id;
    private String medicineboxSN;
    private String name;
    private String phone;
    private int sex;
    private String birth;
    private Integer stature;
    private Integer weight;
    private String remark;
    private String fileID;

    public void setId(String id) {
        this.id = id;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setStature(Integer stature) {
        this.stature = stature;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }
}
