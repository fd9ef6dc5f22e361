/*
 * Pairs a bill number with an id, both strings, built either empty for later setters or filled at
 * once through the two-argument constructor.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class SimpleData {

    private String fbillno;
    private String id;

    public SimpleData() {
    }

    public String getFbillno() {
        return fbillno;
    }

    public String getId() {
        return id;
    }

    public void setFbillno(String fbillno) {
        this.fbillno = fbillno;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Takes the bill number first and the id second; swapping the arguments stores each in the
     * other's field without any error.
     */
    public SimpleData(String fbillno, String id) {
        this.fbillno = fbillno;
        this.id = id;
    }
}
