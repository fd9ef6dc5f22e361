/*
 * Holds the reply to a schedule data request: form caption and id, operation number, page id, a
 * ResponseStatus and an OperationResultBean with the outcome. The outcome flags, message and style
 * sit beside loosely typed payload slots; here srvData is a wildcard list and simpleMessage is
 * Object, so readers must test element and message types at run time. The three nested beans
 * declare no fields. All members are plain getters and setters.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import com.evrimex.smartmedicinebox.http.base.models.ResponseStatus;

import java.util.List;

public class SchedualDataRes {

    private String formCaption;
    private String formId;
    private String operationNo;
    /**
     * Null until set, so check it before reading any outcome field through it.
     */
    private OperationResultBean operationResult;
    private String pageId;
    /**
     * Typed as the shared ResponseStatus model rather than Object, so its fields can be read
     * without a cast.
     */
    private ResponseStatus responseStatus;

    public String getFormCaption() {
        return formCaption;
    }

    public String getFormId() {
        return formId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    public OperationResultBean getOperationResult() {
        return operationResult;
    }

    public String getPageId() {
        return pageId;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setFormCaption(String formCaption) {
        this.formCaption = formCaption;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setOperationNo(String operationNo) {
        this.operationNo = operationNo;
    }

    public void setOperationResult(OperationResultBean operationResult) {
        this.operationResult = operationResult;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public static class OperationResultBean {

        private String __type;
        private boolean isSuccess;
        /**
         * Typed Object, so it may hold text or another structure; check it with instanceof before
         * casting to String.
         */
        private Object simpleMessage;
        private int msgStyle;
        /**
         * Like isSuccess, this flag reads false when it was never set.
         */
        private boolean isShowMessage;
        /**
         * Elements can be read only as Object, and a wildcard list accepts no additions other than
         * null through this reference.
         */
        private List<?> srvData;
        private SimpleDataBean simpleData;
        private OptionDataBean optionData;
        private Object interactionData;
        private List<?> htmlActions;
        private Object redirectTo;
        private ComplexMessageBean complexMessage;

        public ComplexMessageBean getComplexMessage() {
            return complexMessage;
        }

        public List<?> getHtmlActions() {
            return htmlActions;
        }

        public Object getInteractionData() {
            return interactionData;
        }

        public int getMsgStyle() {
            return msgStyle;
        }

        public OptionDataBean getOptionData() {
            return optionData;
        }

        public Object getRedirectTo() {
            return redirectTo;
        }

        public SimpleDataBean getSimpleData() {
            return simpleData;
        }

        public Object getSimpleMessage() {
            return simpleMessage;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this result.
         */
        public List<?> getSrvData() {
            return srvData;
        }

        public String get__type() {
            return __type;
        }

        public boolean isIsShowMessage() {
            return isShowMessage;
        }

        public boolean isIsSuccess() {
            return isSuccess;
        }

        public void setComplexMessage(ComplexMessageBean complexMessage) {
            this.complexMessage = complexMessage;
        }

        public void setHtmlActions(List<?> htmlActions) {
            this.htmlActions = htmlActions;
        }

        public void setInteractionData(Object interactionData) {
            this.interactionData = interactionData;
        }

        public void setIsShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
        }

        public void setIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setMsgStyle(int msgStyle) {
            this.msgStyle = msgStyle;
        }

        public void setOptionData(OptionDataBean optionData) {
            this.optionData = optionData;
        }

        public void setRedirectTo(Object redirectTo) {
            this.redirectTo = redirectTo;
        }

        public void setSimpleData(SimpleDataBean simpleData) {
            this.simpleData = simpleData;
        }

        public void setSimpleMessage(Object simpleMessage) {
            this.simpleMessage = simpleMessage;
        }

        public void setSrvData(List<?> srvData) {
            this.srvData = srvData;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        /**
         * Declares no fields, so it carries no data.
         */
        public static class ComplexMessageBean {
        }

        public static class OptionDataBean {
        }

        public static class SimpleDataBean {
        }
    }
}
