/*
 * Builds a profile-save request with the same four fields as the alter variant: billData as one
 * string, fromId and operationNo set by the caller, and a SimpleDataBean whose App and
 * saveMyProfile values are preset.
 */
package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Desc   完善资料
 */
public class CirtificationReq {

    /**
     * billData : JSON of the profile fields
     * fromId : myhc_nc_01
     * operationNo : WEB7.0SAVE
     * simpleData : {"App":"v1","saveMyProfile":true}
     */

    private String billData;
    private String fromId;
    private String operationNo;
    /**
     * Null until setSimpleData is called, even though the bean's own values have defaults.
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
         * App : v1
         * saveMyProfile : true
         */

        private String App = "v1";
        private boolean saveMyProfile = true;

        /**
         * Keeps App at "v1" and saveMyProfile at true.
         */
        public SimpleDataBean() {
        }

        /**
         * Replaces only App, and saveMyProfile stays true. Passing null sets App to null instead
         * of keeping "v1".
         */
        public SimpleDataBean(String app) {
            App = app;
        }

        public String getApp() {
            return App;
        }

        public boolean isSaveMyProfile() {
            return saveMyProfile;
        }

        public void setApp(String App) {
            this.App = App;
        }

        public void setSaveMyProfile(boolean saveMyProfile) {
            this.saveMyProfile = saveMyProfile;
        }
    }
}
