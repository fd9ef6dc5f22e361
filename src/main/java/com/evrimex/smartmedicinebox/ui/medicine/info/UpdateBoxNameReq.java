/*
 * Request body for renaming a box; BoxUpdateApi.renameBox sets the serial and the new name, then
 * passes it to the task API's updateBoxName call.
 */
package com.evrimex.smartmedicinebox.ui.medicine.info;

public class UpdateBoxNameReq {

    private String medicineboxSN;
    private String name;

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public String getName() {
        return name;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setName(String name) {
        this.name = name;
    }
}
