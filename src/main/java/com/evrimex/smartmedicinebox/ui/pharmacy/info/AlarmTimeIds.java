package com.evrimex.smartmedicinebox.ui.pharmacy.info;

/**
 * One alarm time to change in a cancelalarmtimes request: its id and the new state.
 */
public class AlarmTimeIds {

    private String id;
    private String state;

    public void setId(String id) {
        this.id = id;
    }

    public void setState(String state) {
        this.state = state;
    }
}
