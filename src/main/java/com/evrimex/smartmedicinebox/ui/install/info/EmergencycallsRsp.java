package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * An emergency contact of a box; isAdmin 1 marks the box administrator.
 */
public class EmergencycallsRsp {

    private String id;
    private String name;
    private String phone;
    private int isAdmin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsAdmin() {
        return isAdmin;
    }
}
