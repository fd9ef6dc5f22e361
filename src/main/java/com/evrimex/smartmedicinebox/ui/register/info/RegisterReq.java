/*
 * Plain request holder for a registration call, with one getter and setter per field; it validates
 * nothing and stores whatever strings it is given.
 */
package com.evrimex.smartmedicinebox.ui.register.info;

public class RegisterReq {
    /**
     * All six fields start as null and change only through their setters, so any field never set
     * stays null.
     */
    private String medicineboxSN;
    private String userName;
    private String phone;
    private String medicineName;
    private String platform;
    private String msgcode;

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicineboxSN() {
        return medicineboxSN;
    }

    public String getMsgcode() {
        return msgcode;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserName() {
        return userName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicineboxSN(String medicineboxSN) {
        this.medicineboxSN = medicineboxSN;
    }

    public void setMsgcode(String msgcode) {
        this.msgcode = msgcode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
