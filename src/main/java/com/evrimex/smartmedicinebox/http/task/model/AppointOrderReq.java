/*
 * Builds an operation request whose identifiers are mostly preset: fromId, operationNo and the
 * nested option and simpledata carry fixed strings or numbers. The caller supplies the remind text
 * through the SimpledataBean constructor and, if needed, billData.
 */
package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Desc   药诊对应
 */
public class AppointOrderReq {

    /**
     * billData : viewform=index
     * fromId : ydj_service
     * operationNo : setstatus07
     * option : {"__syncMode":3}
     * simpledata : {"opid":"setstatus07","remind":"remind","serstatus":"sersta15"}
     */

    private String billData;
    private String fromId = "ydj_service";
    /**
     * Defaults to the same string as SimpledataBean.opid. The two are separate fields, so changing
     * one through its setter leaves the other as it was.
     */
    private String operationNo = "setstatus07";
    private Option option = new Option();
    private SimpledataBean simpledata;

    public String getBillData() {
        return billData;
    }

    public String getFromId() {
        return fromId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public Option getOption() {
        return option;
    }

    public SimpledataBean getSimpledata() {
        return simpledata;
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

    public void setOption(Option option) {
        this.option = option;
    }

    public void setSimpledata(SimpledataBean simpledata) {
        this.simpledata = simpledata;
    }

    /**
     * Option has no getter or setter, so __syncMode is 3 in every instance this code creates.
     */
    public static class Option {
        /**
         * __syncMode : 3
         */

        private int __syncMode = 3;
    }

    public static class SimpledataBean {
        /**
         * opid : setstatus07
         * remind : remind
         * serstatus : sersta15
         */

        private String opid = "setstatus07";
        private String remind;
        private String serstatus = "sersta15";

        /**
         * The sole constructor: the remind text is required, while opid and serstatus keep their
         * preset values.
         */
        public SimpledataBean(String remind) {
            this.remind = remind;
        }

        public String getOpid() {
            return opid;
        }

        public String getRemind() {
            return remind;
        }

        public String getSerstatus() {
            return serstatus;
        }

        public void setOpid(String opid) {
            this.opid = opid;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public void setSerstatus(String serstatus) {
            this.serstatus = serstatus;
        }
    }
}
