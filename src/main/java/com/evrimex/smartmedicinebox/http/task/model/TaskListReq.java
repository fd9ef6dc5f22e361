/*
 * A request body for a page of the task list: two top-level strings and a nested payload with an
 * id, a page index and an optional search key. Unlike the detail request, fromId and operationNo
 * have no defaults, so each must be set before sending or it stays null.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import com.evrimex.smartmedicinebox.utils.StringUtils;

/**
 * Package:     com.evrimex.smartmedicinebox.http.task.model
 * ClassName:   TaskListReq
 * Description: 工单列表请求参数
 */
public class TaskListReq {

    private String fromId;
    private String operationNo;
    /**
     * This is null until setSimpleData is called.
     */
    private SimpleData simpleData;

    public String getFromId() {
        return fromId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public SimpleData getSimpleData() {
        return simpleData;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setSimpleData(SimpleData simpleData) {
        this.simpleData = simpleData;
    }

    public static class SimpleData {

        private String id;
        /**
         * This is stored as given, with no range check, so any value the caller passes is sent as
         * is, including zero or a negative number.
         */
        private int pageIndex;
        /**
         * There is no setter for this field, so the constructor is the only place it is assigned;
         * when the argument is skipped there, it stays null.
         */
        private String searchKey;

        public SimpleData(String id, int pageIndex, String searchKey) {
            this.id = id;
            this.pageIndex = pageIndex;
            // an empty search key is left out of the request
            if (!StringUtils.isEmpty(searchKey))
                this.searchKey = searchKey;
        }

        public String getId() {
            return id;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
