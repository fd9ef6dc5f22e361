/*
 * Builds a status-change request for one or more records: operationName, operationNo and
 * simpledata are preset, and the caller supplies the rows through setSelectedRows as a list of
 * PKValue holders.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.util.List;

/**
 * Desc   确认接单
 */
public class ConfirmOrderReq {
    /**
     * operationName : 队长确认
     * operationNo : setstatus03
     * selectedRows : [{"PKValue":"07e71f5d-0572-fff1-aa58-eb0ab546d490"}]
     * simpledata : {"opid":"setstatus03","serstatus":"sersta04"}
     */

    private String operationName = "队长确认";
    private String operationNo = "setstatus03";
    /**
     * Created with its defaults, so opid matches operationNo above; replacing either one through a
     * setter does not update the other.
     */
    private SimpledataBean simpledata = new SimpledataBean();
    /**
     * Null until set; an empty list passes through unchanged, because nothing here checks how many
     * rows there are.
     */
    private List<SelectedRowsBean> selectedRows;

    public String getOperationName() {
        return operationName;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public List<SelectedRowsBean> getSelectedRows() {
        return selectedRows;
    }

    public SimpledataBean getSimpledata() {
        return simpledata;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setSelectedRows(List<SelectedRowsBean> selectedRows) {
        this.selectedRows = selectedRows;
    }

    public void setSimpledata(SimpledataBean simpledata) {
        this.simpledata = simpledata;
    }

    public static class SimpledataBean {
        /**
         * opid : setstatus03
         * serstatus : sersta04
         */

        private String opid = "setstatus03";
        private String serstatus = "sersta04";

        /**
         * Sets both values at once; the no-argument form keeps the preset pair.
         */
        public SimpledataBean(String opid, String serstatus) {
            this.opid = opid;
            this.serstatus = serstatus;
        }

        public SimpledataBean() {
        }

        public String getOpid() {
            return opid;
        }

        public String getSerstatus() {
            return serstatus;
        }

        public void setOpid(String opid) {
            this.opid = opid;
        }

        public void setSerstatus(String serstatus) {
            this.serstatus = serstatus;
        }
    }

    /**
     * Each row holds one key string under PKValue, and the list can name several rows.
     */
    public static class SelectedRowsBean {
        /**
         * PKValue : 07e71f5d-0572-fff1-aa58-eb0ab546d490
         */

        private String PKValue;

        public String getPKValue() {
            return PKValue;
        }

        public void setPKValue(String PKValue) {
            this.PKValue = PKValue;
        }
    }
}
