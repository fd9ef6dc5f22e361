/*
 * Plain holder for three integer counts, yes, no and total, each zero until set. Nothing here ties
 * total to the other two.
 */
package com.evrimex.smartmedicinebox.http.task;

public class FeecbackCount {

    private int yes;
    private int no;
    private int total;

    public int getNo() {
        return no;
    }

    public int getTotal() {
        return total;
    }

    public int getYes() {
        return yes;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setYes(int yes) {
        this.yes = yes;
    }
}
