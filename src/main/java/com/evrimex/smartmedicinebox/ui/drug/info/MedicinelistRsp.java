/*
 * Describes one entry of a medicine list. It has sixteen String fields and three lists, each with
 * a getter and setter and no other logic. Times, names and ids are kept as raw text. Prescription
 * data appears three ways: as one id String, as a list of Prescriptions objects and as a list of
 * URL Strings. Nothing here keeps those three in step with each other.
 */
package com.evrimex.smartmedicinebox.ui.drug.info;

import com.evrimex.smartmedicinebox.ui.pharmacy.info.Prescriptions;

import java.util.List;

public class MedicinelistRsp {

    private String backDrugUrl;
    private String contraindication;
    /**
     * Creation and update times are plain Strings. They are never parsed here, so ordering them as
     * text is only meaningful if their format is known to sort that way.
     */
    private String createTime;
    private String createrName;
    private String drugCode;
    private String expireDate;
    private String frontDrugUrl;
    private String id;
    private String imgUrl;
    private String manufacturer;
    private String medicineboxSN;
    private String name;
    /**
     * This id String sits alongside prescriptionArray and prescriptionUrls below. Code that
     * changes one of the three must update the others itself.
     */
    private String prescriptionIds;
    private String updateTime;
    private String updaterName;
    /**
     * Declared last among the Strings, but its getter and setter come first in the class.
     */
    private String medicineboxName;

    /**
     * Returns the stored name as is, null when it was never set.
     */
    public String getMedicineboxName() {

        return medicineboxName;
    }

    public void setMedicineboxName(String medicineboxName) {
        this.medicineboxName = medicineboxName;
    }

    public String getBackDrugUrl() {
        return backDrugUrl;
    }

    public void setBackDrugUrl(String backDrugUrl) {
        this.backDrugUrl = backDrugUrl;
    }

    public String getContraindication() {
        return contraindication;
    }

    public void setContraindication(String contraindication) {
        this.contraindication = contraindication;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getFrontDrugUrl() {
        return frontDrugUrl;
    }

    public void setFrontDrugUrl(String frontDrugUrl) {
        this.frontDrugUrl = frontDrugUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrescriptionIds() {
        return prescriptionIds;
    }

    public void setPrescriptionIds(String prescriptionIds) {
        this.prescriptionIds = prescriptionIds;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    /**
     * Both lists hold the pharmacy package's Prescriptions type, so photo entries share that
     * type's shape. Either list is null until set, so callers should check before iterating.
     */
    private List<Prescriptions> prescriptionArray;
    private List<Prescriptions> photoArray;

    /**
     * URLs only, as plain Strings. Their count need not match prescriptionArray, since nothing
     * links the two lists.
     */
    private List<String> prescriptionUrls;

    public List<Prescriptions> getPrescriptionArray() {
        return prescriptionArray;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show through the
     * getter, and passing null clears the field.
     */
    public void setPrescriptionArray(List<Prescriptions> prescriptionArray) {
        this.prescriptionArray = prescriptionArray;
    }

    public List<Prescriptions> getPhotoArray() {
        return photoArray;
    }

    public void setPhotoArray(List<Prescriptions> photoArray) {
        this.photoArray = photoArray;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public List<String> getPrescriptionUrls() {
        return prescriptionUrls;
    }

    public void setPrescriptionUrls(List<String> prescriptionUrls) {
        // Same rule: the given list is kept by reference, not copied.
        this.prescriptionUrls = prescriptionUrls;
    }
}
