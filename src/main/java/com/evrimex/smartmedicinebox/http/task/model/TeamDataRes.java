/*
 * Holds one flat record of seven String fields with plain getters and setters; nothing is parsed
 * or checked, and unset fields stay null.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class TeamDataRes{

    private String fid;
    private String tid;
    private String tname;
    private String fname;
    /**
     * fiscaptain is a String here, whereas the fiscaptain_e field of TeamDetailResponse staff
     * entries is a boolean, so reading this one takes a string comparison rather than a boolean
     * test.
     */
    private String fiscaptain;
    private String fphone;
    private String fimage;

    public String getFid() {
        return fid;
    }

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public String getFname() {
        return fname;
    }

    public String getFiscaptain() {
        return fiscaptain;
    }

    public String getFphone() {
        return fphone;
    }

    public String getFimage() {
        return fimage;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setFiscaptain(String fiscaptain) {
        this.fiscaptain = fiscaptain;
    }

    public void setFphone(String fphone) {
        this.fphone = fphone;
    }

    public void setFimage(String fimage) {
        this.fimage = fimage;
    }
}
