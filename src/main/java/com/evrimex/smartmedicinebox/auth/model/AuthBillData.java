/*
 * Plain data holder for one record made of string fields plus two nested values, fapprovestatus
 * and fsex, each wrapped in its own small class that holds only an id string. There is no logic:
 * getters and setters store and return references as given, and the implicit no-argument
 * constructor leaves every field null.
 */
package com.evrimex.smartmedicinebox.auth.model;

public class AuthBillData {

    /**
     * Held as an object with a single id rather than a bare string, so its shape is a nested
     * object carrying an id.
     */
    private FapprovestatusBean fapprovestatus;
    private String fbirth;
    private String fidcar1;
    private String fidcar2;
    private String fidcar3;
    private String fidcard;
    private String fname;
    private FsexBean fsex;
    private String id;

    public FapprovestatusBean getFapprovestatus() {
        return fapprovestatus;
    }

    public String getFbirth() {
        return fbirth;
    }

    public String getFidcar1() {
        return fidcar1;
    }

    public String getFidcar2() {
        return fidcar2;
    }

    public String getFidcar3() {
        return fidcar3;
    }

    public String getFidcard() {
        return fidcard;
    }

    public String getFname() {
        return fname;
    }

    public FsexBean getFsex() {
        return fsex;
    }

    public String getId() {
        return id;
    }

    public void setFapprovestatus(FapprovestatusBean fapprovestatus) {
        this.fapprovestatus = fapprovestatus;
    }

    public void setFbirth(String fbirth) {
        this.fbirth = fbirth;
    }

    public void setFidcar1(String fidcar1) {
        this.fidcar1 = fidcar1;
    }

    public void setFidcar2(String fidcar2) {
        this.fidcar2 = fidcar2;
    }

    public void setFidcar3(String fidcar3) {
        this.fidcar3 = fidcar3;
    }

    public void setFidcard(String fidcard) {
        this.fidcard = fidcard;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setFsex(FsexBean fsex) {
        this.fsex = fsex;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Has no no-argument constructor, so it can only be built with its id supplied.
     */
    public static class FapprovestatusBean {

        private String id;

        public FapprovestatusBean(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Built the same way as FapprovestatusBean, holding nothing but an id.
     */
    public static class FsexBean {

        private String id;

        public FsexBean(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
