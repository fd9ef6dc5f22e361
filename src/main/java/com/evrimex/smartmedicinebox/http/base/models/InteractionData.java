/*
 * Bean of interaction details: a custom form id with string-to-string parameters in a legacy
 * java.util.Dictionary, a simple message and a sponsor. Setters keep the passed references without
 * copying or checking them.
 */
package com.evrimex.smartmedicinebox.http.base.models;

import java.util.Dictionary;

/**
 * Package-private, so only code in this models package, such as OperationResult, can name this
 * type.
 */
class InteractionData {
    private String customFormId;
    private Dictionary<String, String> customFormParameter;
    private String simpleMessage;
    private String sponsor;

    public String getCustomFormId() {
        return customFormId;
    }

    public Dictionary<String, String> getCustomFormParameter() {
        return customFormParameter;
    }

    public String getSimpleMessage() {
        return simpleMessage;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setCustomFormId(String customFormId) {
        this.customFormId = customFormId;
    }

    public void setCustomFormParameter(Dictionary<String, String> customFormParameter) {
        this.customFormParameter = customFormParameter;
    }

    public void setSimpleMessage(String simpleMessage) {
        this.simpleMessage = simpleMessage;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

}
