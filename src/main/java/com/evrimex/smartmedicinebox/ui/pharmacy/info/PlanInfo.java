package com.evrimex.smartmedicinebox.ui.pharmacy.info;

/**
 * One dose time of a take plan: its time of day, the dates it applies to, the colour
 * slot it shows in, its order number and whether it is ticked (1) in the plan screens.
 */
public class PlanInfo {

    private String id;
    private String time;
    private String date;
    private int colorNo;
    private int ischick;
    private int number;

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public int getColorNo() {
        return colorNo;
    }

    public int getIschick() {
        return ischick;
    }

    public int getNumber() {
        return number;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setColorNo(int colorNo) {
        this.colorNo = colorNo;
    }

    public void setIschick(int ischick) {
        this.ischick = ischick;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
