package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * Body of addEmergency: a new emergency contact of a box.
 */
public class AddEmergencySetVoReq {

    private String medicineboxSN;
    private String name;
    private String phone;

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
