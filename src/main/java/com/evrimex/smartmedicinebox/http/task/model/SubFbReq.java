/*
 * Holds a save request whose formId and operationNo start preset, with a bill data string and a
 * SimpleDataBean flag that the caller adds before sending.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class SubFbReq {

    private String formId = "ser_servicefeed";
    private String operationNo = "save";
    /**
     * Null until set, so the saveMyProfile default only goes out once a SimpleDataBean is created
     * and attached.
     */
    private SimpleDataBean simpleData;
    private String billData;

    public String getBillData() {
        return billData;
    }

    public String getFormId() {
        return formId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public SimpleDataBean getSimpleData() {
        return simpleData;
    }

    public void setBillData(String billData) {
        this.billData = billData;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setSimpleData(SimpleDataBean simpleData) {
        this.simpleData = simpleData;
    }

    public static class SimpleDataBean {

        /**
         * Starts true; only a call to setSaveMyProfile(false) turns it off.
         */
        private boolean saveMyProfile = true;

        public boolean isSaveMyProfile() {
            return saveMyProfile;
        }

        public void setSaveMyProfile(boolean saveMyProfile) {
            this.saveMyProfile = saveMyProfile;
        }
    }
}
