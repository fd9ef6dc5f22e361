/*
 * A single progress entry for a task, held as five strings: date, code, name, state and status
 * text. It can be built empty and filled with setters, or filled at once through the five-argument
 * constructor.
 */
package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Package:     com.evrimex.smartmedicinebox.http.task.model
 * ClassName:   TaskProgressRes2
 * Description: 工单对应的进度List
 */
public class TaskProgressRes2 {

    private String fopdate;
    private String fopcode;
    private String fopname;
    private String fstate;

    private String statustext;

    /**
     * Every field starts null here, so each value must come from a setter.
     */
    public TaskProgressRes2() {
    }

    public String getFopcode() {
        return fopcode;
    }

    public String getFopdate() {
        return fopdate;
    }

    public String getFopname() {
        return fopname;
    }

    public String getFstate() {
        return fstate;
    }

    public String getStatustext() {
        return statustext;
    }

    public void setFopcode(String fopcode) {
        this.fopcode = fopcode;
    }

    public void setFopdate(String fopdate) {
        this.fopdate = fopdate;
    }

    public void setFopname(String fopname) {
        this.fopname = fopname;
    }

    public void setFstate(String fstate) {
        this.fstate = fstate;
    }

    public void setStatustext(String statustext) {
        this.statustext = statustext;
    }

    /**
     * All five parameters are Strings, so passing them out of order still compiles and stores the
     * values in the wrong fields; the order is date, code, name, state, then status text.
     */
    public TaskProgressRes2(String fopdate, String fopcode, String fopname, String fstate, String statustext) {
        this.fopdate = fopdate;
        this.fopcode = fopcode;
        this.fopname = fopname;
        this.fstate = fstate;
        this.statustext = statustext;
    }
}
