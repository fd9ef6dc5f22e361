package com.evrimex.smartmedicinebox.ui.pharmacy.info;

/**
 * Who uses one partition of a box: person id and name (empty when the partition is free).
 */
public class FindMedicineBox {

    private String personId;
    private String personName;

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }
}
