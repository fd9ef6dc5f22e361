/*
 * A request body for one task, with two preset string values and a nested payload that holds an id
 * and a bill number. Because fromId and operationNo already have defaults, a caller normally only
 * builds a SimpleDataBean and passes it to setSimpleData before the object is sent.
 */
package com.evrimex.smartmedicinebox.http.task.model;

/**
 * Package:     com.evrimex.smartmedicinebox.http.task.model
 * ClassName:   TaskDetailReq
 * Description:  请求订单详情JavaBean
 */
public class TaskDetailReq {

    /**
     * fromId : ydj_service
     * operationNo : serviceprogress
     */

    private String fromId="ydj_service";
    private String operationNo="serviceprogress";
    /**
     * This stays null until setSimpleData is called, because nothing in this class creates a
     * payload.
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

    public static class SimpleDataBean {

        private String id;
        private String fbillno;

        /**
         * The no-argument form leaves id and fbillno null, so the setters must fill them; the
         * two-argument constructor below sets both at once.
         */
        public SimpleDataBean() {
        }

        public String getFbillno() {
            return fbillno;
        }

        public String getId() {
            return id;
        }

        public void setFbillno(String fbillno) {
            this.fbillno = fbillno;
        }

        public void setId(String id) {
            this.id = id;
        }

        public SimpleDataBean(String id, String fbillno) {
            this.id = id;
            this.fbillno = fbillno;
        }
    }
}
