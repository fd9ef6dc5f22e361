/*
 * A transfer request with the same shape as the detail request: two preset strings and a nested
 * payload, here holding an id and a fmasterid. A caller builds the payload with both values and
 * passes it to setSimpleData, since the payload starts out null.
 */
package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Package:     com.evrimex.smartmedicinebox.http.task.model
 * ClassName:   TaskTransferReq
 * Description: 转佣操作JavaBean
 */
public class TaskTransferReq {

    /**
     * fromId : ydj_service
     * operationNo : transferservice
     */

    private String fromId="ydj_service";
    private String operationNo="transferservice";
    /**
     * This is null until setSimpleData is called, because this class does not create a payload
     * itself.
     */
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
     * The only constructor here takes both values, so a payload cannot be created without
     * supplying id and fmasterid. Either can still be replaced later through its setter.
     */
    public static class SimpleDataBean {

        private String id;
        private String fmasterid;

        public SimpleDataBean(String id, String fmasterid) {
            this.id = id;
            this.fmasterid = fmasterid;
        }

        public String getFmasterid() {
            return fmasterid;
        }

        public String getId() {
            return id;
        }

        public void setFmasterid(String fmasterid) {
            this.fmasterid = fmasterid;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
