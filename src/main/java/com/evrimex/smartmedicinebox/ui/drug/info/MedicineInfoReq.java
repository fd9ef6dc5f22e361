/*
 * Collects a medicine's details as twelve String fields with plain getters and setters. Nothing is
 * parsed, trimmed or validated. Every field is null until set, and each getter returns exactly
 * what was last stored.
 */
package com.evrimex.smartmedicinebox.ui.drug.info;

public class MedicineInfoReq {

    private String id;
    private String name;
    private String medicineboxSN;
    private String drugCode;
    /**
     * The date stays a String in whatever format the caller supplies. Nothing here parses it or
     * compares it with today.
     */
    private String expireDate;
    private String contraindication;
    private String manufacturer;
    /**
     * One String, not a list. Any joining of several prescription ids into it is left to the
     * caller.
     */
    private String prescriptionIds;
    /**
     * The front, back and general image URLs are independent fields. Setting one does not fill or
     * clear the others.
     */
    private String frontDrugUrl;
    private String backDrugUrl;
    private String imgUrl;
    /**
     * Also a single String, so several image ids must be combined by the caller, just like
     * prescriptionIds.
     */
    private String imgIds;

    public String getBackDrugUrl() {
        return backDrugUrl;
    }

    public String getContraindication() {
        return contraindication;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getFrontDrugUrl() {
        return frontDrugUrl;
    }

    public String getId() {
        return id;
    }

    public String getImgIds() {
        return imgIds;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public String getName() {
        return name;
    }

    public String getPrescriptionIds() {
        return prescriptionIds;
    }

    public void setBackDrugUrl(String backDrugUrl) {
        this.backDrugUrl = backDrugUrl;
    }

    public void setContraindication(String contraindication) {
        this.contraindication = contraindication;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFrontDrugUrl(String frontDrugUrl) {
        this.frontDrugUrl = frontDrugUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgIds(String imgIds) {
        this.imgIds = imgIds;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrescriptionIds(String prescriptionIds) {
        this.prescriptionIds = prescriptionIds;
    }
}
