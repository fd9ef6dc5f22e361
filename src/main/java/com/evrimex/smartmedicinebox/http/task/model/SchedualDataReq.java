/*
 * Holds a request made of a form id, an operation number and a SimpleDataBean that pairs an Id
 * with a date string; no field has a default, so each stays null until set.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class SchedualDataReq {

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

    /**
     * Declares only a two-argument constructor, so Java gives it no no-argument one and every
     * instance is built with both an id and a date, either of which may be null.
     */
    public static class SimpleDataBean {

        private String Id;
        private String date;

        public SimpleDataBean(String id, String date) {
            Id = id;
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return Id;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            Id = id;
        }
    }
}
