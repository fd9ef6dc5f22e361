/*
 * Wraps a list of Medicinebox entries in a field named with a capital M. The getter returns the
 * stored list itself, which is null until set.
 */
package com.evrimex.smartmedicinebox.ui.home.fragment.info;

import java.util.List;

public class UserBoxsRsp {

    private List<Medicinebox> Medicinebox;

    public List<Medicinebox> getMedicinebox() {
        return this.Medicinebox;
    }

    public void setMedicinebox(List<Medicinebox> Medicinebox) {
        this.Medicinebox = Medicinebox;
    }
}
