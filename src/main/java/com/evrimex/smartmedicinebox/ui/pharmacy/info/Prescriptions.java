package com.evrimex.smartmedicinebox.ui.pharmacy.info;

/**
 * A prescription image of a drug or take set, by server id and url.
 */
public class Prescriptions {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
