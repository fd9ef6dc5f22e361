package com.evrimex.smartmedicinebox.ui.install.info;

/**
 * A picked day as a yyyy-MM-dd string, for sorting with DateUtils.sortByDate.
 */
public class TimeDate {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
