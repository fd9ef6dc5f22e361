/*
 * Holds five string values of an evaluation reply, each read and written only through a plain
 * getter and setter.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class CommentRes {

    /**
     * fevaludesc :
     * fqual_txt : 服务质量
     * fqualstar : 8
     * frealamount : 216
     * fserstatus : sersta16
     */

    private String fevaludesc;
    private String fqual_txt;
    /**
     * fqualstar and frealamount hold numbers in the sample but are Strings, so arithmetic needs a
     * parse first. Integer.parseInt throws NumberFormatException on an empty string, such as the
     * empty fevaludesc shown.
     */
    private String fqualstar;
    private String frealamount;
    private String fserstatus;

    public String getFevaludesc() {
        return fevaludesc;
    }

    public String getFqual_txt() {
        return fqual_txt;
    }

    public String getFqualstar() {
        return fqualstar;
    }

    public String getFrealamount() {
        return frealamount;
    }

    public String getFserstatus() {
        return fserstatus;
    }

    public void setFevaludesc(String fevaludesc) {
        this.fevaludesc = fevaludesc;
    }

    public void setFqual_txt(String fqual_txt) {
        this.fqual_txt = fqual_txt;
    }

    public void setFqualstar(String fqualstar) {
        this.fqualstar = fqualstar;
    }

    public void setFrealamount(String frealamount) {
        this.frealamount = frealamount;
    }

    public void setFserstatus(String fserstatus) {
        this.fserstatus = fserstatus;
    }
}
