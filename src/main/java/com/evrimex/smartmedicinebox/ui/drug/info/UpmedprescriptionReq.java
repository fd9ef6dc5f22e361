/*
 * Pairs a record id with a String of prescription ids. Both have plain getters and setters with no
 * checks, and both start as null.
 */
package com.evrimex.smartmedicinebox.ui.drug.info;

public class UpmedprescriptionReq {

    private String id;
    private String prescriptionIds;

    public String getId() {
        return id;
    }

    public String getPrescriptionIds() {
        return prescriptionIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrescriptionIds(String prescriptionIds) {
        this.prescriptionIds = prescriptionIds;
    }
}
