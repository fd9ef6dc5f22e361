/*
 * Holds a single takeSetId string, which is null until setTakeSetId is called.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

public class TakemedicinedetailReq {
    private String takeSetId;

    public String getTakeSetId() {
        return takeSetId;
    }

    public void setTakeSetId(String takeSetId) {
        this.takeSetId = takeSetId;
    }
}
