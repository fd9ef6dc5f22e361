/*
 * Pairs two FindMedicineBox values, one per partition field; each stays null until its setter is
 * called, so readers must check both before use.
 */
package com.evrimex.smartmedicinebox.ui.pharmacy.info;

public class FindMedicineBoxInfo {


    private FindMedicineBox partition1;
    private FindMedicineBox partition2;


    public FindMedicineBox getPartition1() {
        return partition1;
    }

    public FindMedicineBox getPartition2() {
        return partition2;
    }

    public void setPartition1(FindMedicineBox partition1) {
        this.partition1 = partition1;
    }

    public void setPartition2(FindMedicineBox partition2) {
        this.partition2 = partition2;
    }
}
