/*
 * Builds an evaluation request: fromId and operationNo are preset, and the caller supplies the
 * record id through SimpleDataBean.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class CommentReq {

    /**
     * fromId : ydj_service
     * operationNo : evaluateservice
     * simpleData : {"id":"ac8739ac-46df-6bda-7b0e-e0832296d11a"}
     */

    private String fromId = "ydj_service";
    private String operationNo = "evaluateservice";
    /**
     * Null until set; without it the request carries no id.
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
     * Wraps the single id so that it sits under a simpleData key, as in the sample.
     */
    public static class SimpleDataBean {
        /**
         * id : ac8739ac-46df-6bda-7b0e-e0832296d11a
         */

        private String id;

        /**
         * The only constructor, so an id must be given; nothing here checks it for null or for its
         * format.
         */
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
