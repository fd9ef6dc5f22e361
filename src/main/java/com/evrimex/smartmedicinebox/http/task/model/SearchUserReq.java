/*
 * Holds a user search request: a form id, an operation number and a SimpleDataBean carrying one
 * phone string, all null until set.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class SearchUserReq {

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
     * Only a one-argument constructor exists, so each instance is built with a phone value that
     * the constructor stores unchecked, null included.
     */
    public static class SimpleDataBean {

        private String Phone;

        public SimpleDataBean(String phone) {
            Phone = phone;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }
    }
}
