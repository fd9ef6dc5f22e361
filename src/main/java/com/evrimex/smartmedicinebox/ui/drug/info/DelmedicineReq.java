package com.evrimex.smartmedicinebox.ui.drug.info;

/**
 * Body of the POST delmedicine call: the id of the drug to delete.
 */
public class DelmedicineReq {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
