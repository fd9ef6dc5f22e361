/*
 * Request body for a count query. The constructor fixes the source and operation identifiers, and
 * the caller supplies only the nested id object.
 */
package com.evrimex.smartmedicinebox.http.task;

public class FeecbackCountReq {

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
     * Both identifiers are preset, so callers only attach the id through setSimpleData. The
     * setters can still overwrite either value.
     */
    public FeecbackCountReq() {
        this.fromId = "ser_servicefeed";
        this.operationNo = "getcount";
    }

    /**
     * Wraps the single id so it is serialized as a nested object under simpleData rather than as a
     * top-level field.
     */
    public static class SimpleDataBean {

        private String id;

        public SimpleDataBean(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
