/*
 * Holds the request body for reporting work as done: a bill data string, a SimpledataBean with
 * note, completion code, image and item text, and a list of selected rows that each carry one
 * PKValue. Two operation strings start preset to the same value, one at the top level and one
 * inside SimpledataBean, and nothing here keeps them in step. Callers fill the object through
 * setters, and the getters return the stored references unchanged.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.util.List;

public class ReportWorkDoneReq {

    private String billData;
    private SimpledataBean simpleData;
    private List<SelectedRowsBean> selectedRows;
    /**
     * Starts as "setstatus09"; setOperationNo replaces it, and a null passed in is kept as null.
     */
    private String operationNo = "setstatus09";

    public String getBillData() {
        return billData;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public List<SelectedRowsBean> getSelectedRows() {
        return selectedRows;
    }

    public SimpledataBean getSimpleData() {
        return simpleData;
    }

    public void setBillData(String billData) {
        this.billData = billData;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    /**
     * Stores the caller's list itself, so later adds or removes on that list show up in this
     * request.
     */
    public void setSelectedRows(List<SelectedRowsBean> selectedRows) {
        this.selectedRows = selectedRows;
    }

    public void setSimpleData(SimpledataBean simpleData) {
        this.simpleData = simpleData;
    }

    public static class SelectedRowsBean {

        private String PKValue;

        public String getPKValue() {
            return PKValue;
        }

        public void setPKValue(String PKValue) {
            this.PKValue = PKValue;
        }
    }

    /**
     * Pairs one entry id with one image string, both null until set.
     */
    public static class ItemInfo {

        private String fentryid;
        private String fproductdoneimage;

        public String getFentryid() {
            return fentryid;
        }

        public String getFproductdoneimage() {
            return fproductdoneimage;
        }

        public void setFentryid(String fentryid) {
            this.fentryid = fentryid;
        }

        public void setFproductdoneimage(String fproductdoneimage) {
            this.fproductdoneimage = fproductdoneimage;
        }
    }

    public static class SimpledataBean {

        private String fnote;
        /**
         * Preset to the same text as the outer operationNo, but each field is set on its own, so
         * changing one leaves the other as it was.
         */
        private String opid = "setstatus09";
        private String fcompletioncode;
        private String fwldoneimage;
        /**
         * Stays "sersta16" unless setSerstatus overrides it.
         */
        private String serstatus = "sersta16";
        /**
         * Held as plain text, so any item details must be turned into a String before setItemInfo
         * is called.
         */
        private String itemInfo;

        public String getFnote() {
            return fnote;
        }

        public String getFwldoneimage() {
            return fwldoneimage;
        }

        public String getItemInfo() {
            return itemInfo;
        }

        public String getOpid() {
            return opid;
        }

        public String getSerstatus() {
            return serstatus;
        }

        public void setFcompletioncode(String fcompletioncode) {
            this.fcompletioncode = fcompletioncode;
        }

        public void setFnote(String fnote) {
            this.fnote = fnote;
        }

        public void setFwldoneimage(String fwldoneimage) {
            this.fwldoneimage = fwldoneimage;
        }

        public void setItemInfo(String itemInfo) {
            this.itemInfo = itemInfo;
        }

        public void setOpid(String opid) {
            this.opid = opid;
        }

        public void setSerstatus(String serstatus) {
            this.serstatus = serstatus;
        }
    }
}
