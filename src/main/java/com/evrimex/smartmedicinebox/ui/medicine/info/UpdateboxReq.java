/*
 * Request body for adding a box. BoxUpdateApi.addBox sets the serial, name and invite code on a
 * new instance, then hands it to the task API's addbox call.
 */
package com.evrimex.smartmedicinebox.ui.medicine.info;

public class UpdateboxReq {

    private String medicineboxSN;
    private String name;
    /**
     * Filled from the third argument of BoxUpdateApi.addBox, which MedicineBoxPresenter passes
     * from its pad parameter.
     */
    private String inviteCode;

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public String getName() {
        return name;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
