/*
 * Carries a request with fromId, operationNo and a nested SimpleDataBean that wraps a single Id
 * string; all accessors store and return values unchanged.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class TeamDataReq {

    private String fromId;
    private String operationNo;
    private SimpleDataBean simpleData;

    public String getFromId() {
        return fromId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public SimpleDataBean getSimpleData() {
        return simpleData;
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
         * The only constructor takes the id, so each SimpleDataBean is created with Id already
         * assigned; setId can replace it afterwards.
         */
        public SimpleDataBean(String id) {
            Id = id;
        }

        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
