package com.evrimex.smartmedicinebox.ui.login.info;

/**
 * Body of smb-sys/user/destroyAccount: the chosen reason (1 to 3) and its text.
 */
public class DestroyAccountReq {

    private int type;
    private String reason;

    public void setType(int type) {
        this.type = type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
