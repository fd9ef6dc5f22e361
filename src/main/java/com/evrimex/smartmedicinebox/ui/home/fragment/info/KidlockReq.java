/*
 * A request holder with a string named for medicine sets by box serial number and an integer lock
 * state. It has plain getters and setters, and neither value is checked here.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.info;

public class KidlockReq {

    private String medicineSetsByBoxSN;
    private int lockstate;

    public int getLockstate() {
        return lockstate;
    }

    public String getMedicineSetsByBoxSN() {
        return medicineSetsByBoxSN;
    }

    public void setLockstate(int lockstate) {
        this.lockstate = lockstate;
    }

    public void setMedicineSetsByBoxSN(String medicineSetsByBoxSN) {
        this.medicineSetsByBoxSN = medicineSetsByBoxSN;
    }
}
