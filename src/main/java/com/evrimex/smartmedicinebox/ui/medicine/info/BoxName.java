package com.evrimex.smartmedicinebox.ui.medicine.info;

/**
 * Answer of getBoxNameBySN: the name of a box.
 */
public class BoxName {

    private String boxName;

    public String getBoxName() {
        return boxName;
    }
}
