/*
 * Builds a paged history request: formId and operationNo are preset to fixed strings, and the
 * caller supplies only a SimpleDataBean with a record id and a page index.
 */
package com.evrimex.smartmedicinebox.http.task.model;

public class AppointHistoryReq {

    /**
     * formId : ydj_service
     * operationNo : servicebespeak
     * simpleData : {"id":"fb57ad71-6c99-d8d5-10fc-042439ffb3ef","pageIndex":1}
     */

    private String formId = "ydj_service";
    private String operationNo = "servicebespeak";
    /**
     * Null until set, so a request built without setSimpleData carries no id and no page.
     */
    private SimpleDataBean simpleData;

    public String getFormId() {
        return formId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public SimpleDataBean getSimpleData() {
        return simpleData;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setSimpleData(SimpleDataBean simpleData) {
        this.simpleData = simpleData;
    }

    public static class SimpleDataBean {

        private String id;
        /**
         * pageIndex : 1
         */

        private int pageIndex;

        /**
         * The no-argument form leaves id null and pageIndex at 0, while the sample above sends 1;
         * use the two-argument form or the setters to fill both.
         */
        public SimpleDataBean() {
        }

        public SimpleDataBean(String id, int pageIndex) {
            this.id = id;
            this.pageIndex = pageIndex;
        }

        public String getId() {
            return id;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
