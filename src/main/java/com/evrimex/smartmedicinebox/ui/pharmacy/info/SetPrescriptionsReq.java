/*
 * Pairs a masterId with a list of prescription id strings. The list is stored and returned as the
 * same reference, so edits made by either side are shared.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

import java.util.List;

public class SetPrescriptionsReq {
    private String masterId;
    private List<String> prescriptionIds;

    public String getMasterId() {
        return masterId;
    }

    public List<String> getPrescriptionIds() {
        return prescriptionIds;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setPrescriptionIds(List<String> prescriptionIds) {
        this.prescriptionIds = prescriptionIds;
    }
}
