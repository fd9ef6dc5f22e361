/*
 * Holds the reply to a work-done report: form caption and id, the echoed operation number, and an
 * OperationResultBean with the success flag, message text and style, and several loosely typed
 * payload slots. pageId and responseStatus are typed Object, so whatever is stored there has no
 * fixed shape and callers must check its runtime type before use. The nested ComplexMessageBean,
 * OptionDataBean and SimpleDataBean declare no fields, so an instance of any of them carries no
 * data. Every member is a plain getter or setter with no checks.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.util.List;

public class ReportWorkDoneRes {

    private String formCaption;
    private String formId;
    private String operationNo;
    /**
     * Null until setOperationResult is called, so callers must check it for null before reading
     * isIsSuccess through it.
     */
    private OperationResultBean operationResult;
    private Object pageId;
    private Object responseStatus;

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

    public Object getPageId() {
        return pageId;
    }

    public Object getResponseStatus() {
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

    public void setPageId(Object pageId) {
        this.pageId = pageId;
    }

    public void setResponseStatus(Object responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * When never set, the boolean flags read false and msgStyle reads 0, so an untouched instance
     * reports no success and no message to show.
     */
    public static class OperationResultBean {

        private String __type;
        private boolean isSuccess;
        private String simpleMessage;
        private int msgStyle;
        private boolean isShowMessage;
        /**
         * srvData, interactionData and redirectTo are typed Object, so their content must be
         * tested with instanceof before any cast.
         */
        private Object srvData;
        private SimpleDataBean simpleData;
        private OptionDataBean optionData;
        private Object interactionData;
        /**
         * A wildcard list: its elements can be read only as Object, and nothing but null can be
         * added through this reference.
         */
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

        public String getSimpleMessage() {
            return simpleMessage;
        }

        public Object getSrvData() {
            return srvData;
        }

        public String get__type() {
            return __type;
        }

        public boolean isIsShowMessage() {
            return isShowMessage;
        }

        /**
         * Returns false for any instance whose setIsSuccess was never called.
         */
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

        public void setSimpleMessage(String simpleMessage) {
            this.simpleMessage = simpleMessage;
        }

        public void setSrvData(Object srvData) {
            this.srvData = srvData;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        /**
         * Declares no fields, so an instance assigned here holds no data of its own.
         */
        public static class ComplexMessageBean {
        }

        public static class OptionDataBean {
        }

        public static class SimpleDataBean {
        }
    }
}
