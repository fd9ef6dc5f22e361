/*
 * Builds a profile-save request: billData carries the profile fields as one string, fromId and
 * operationNo name the target, and SimpleDataBean adds one flag.
 */
package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Desc   完善资料
 */
public class CirtificationAlterReq {

    /**
     * billData : {"__type":"Evrimex.NMMC.Web.Models.NC_US_USER_INFO", ...}
     * fromId : myhc_nc_01
     * operationNo : WEB8.0SAVE
     */

    private String billData;
    /**
     * There is no default here, so fromId and operationNo stay null until their setters are
     * called, unlike the request classes that preset them.
     */
    private String fromId;
    private String operationNo;
    /**
     * Null until setSimpleData is called, even though the flag inside the bean has a default.
     */
    private SimpleDataBean simpleData;

    public String getBillData() {
        return billData;
    }

    public String getFromId() {
        return fromId;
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

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setSimpleData(SimpleDataBean simpleData) {
        this.simpleData = simpleData;
    }

    public static class SimpleDataBean {
        /**
         * saveMyProfile : true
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
