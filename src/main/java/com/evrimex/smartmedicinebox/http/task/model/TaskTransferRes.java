/*
 * Carries a result record as plain mutable fields: String identifiers, a ResponseStatus and an
 * OperationResultBean that holds outcome details and nests three member-less bean types. Each
 * method only reads or writes one field, with no checks or copying. Any value never set stays at
 * its Java default: null for references, false for the two booleans and 0 for msgStyle.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import com.evrimex.smartmedicinebox.http.base.models.ResponseStatus;

import java.util.List;

public class TaskTransferRes {
    private String formCaption;
    private String formId;
    private String operationNo;
    private OperationResultBean operationResult;
    private String pageId;
    /**
     * ResponseStatus is declared in the base models package, so its contents come from that type;
     * this field only holds the reference.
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

    public Object getPageId() {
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

    /**
     * Static nested, so an instance can be built and filled on its own without a TaskTransferRes,
     * then attached through setOperationResult.
     */
    public static class OperationResultBean {
        private ComplexMessageBean complexMessage;
        /**
         * Typed as List<?>, so elements can only be read as Object, and nothing except null can be
         * added through this reference.
         */
        private List<?> htmlActions;
        /**
         * interactionData, redirectTo and srvData are typed as Object, so they accept any value,
         * and reading one as a specific type needs an instanceof check or a cast.
         */
        private Object interactionData;
        /**
         * Both booleans default to false, so an object whose flags were never set cannot be told
         * apart from one explicitly set to false.
         */
        private boolean isShowMessage;
        private boolean isSuccess;
        private int msgStyle;
        private OptionDataBean optionData;
        private Object redirectTo;
        private SimpleDataBean simpleData;
        private String simpleMessage;
        private Object srvData;
        private String __type;

        public ComplexMessageBean getComplexMessage() {
            return complexMessage;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned
         * reference are seen by this object.
         */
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
         * ComplexMessageBean, OptionDataBean and SimpleDataBean declare no members, so instances
         * hold no data. This SimpleDataBean is a different type from TeamDataReq.SimpleDataBean
         * despite the shared simple name.
         */
        public static class ComplexMessageBean {
        }

        public static class OptionDataBean {
        }

        public static class SimpleDataBean {
        }
    }
}
