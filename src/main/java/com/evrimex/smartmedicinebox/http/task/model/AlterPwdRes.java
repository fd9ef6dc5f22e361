/*
 * Models the reply to the password-change call in two layers: an envelope naming the form and
 * operation, and an OperationResultBean that carries the success flag and the message text. A
 * caller reads getOperationResult() and then isIsSuccess() and getSimpleMessage(), because the
 * envelope holds no outcome of its own. pageId and responseStatus are typed as Object, so any
 * value in them must be cast before use, and the empty nested classes keep no data at all.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import java.util.List;

/**
 * Desc   修改密码
 */
public class AlterPwdRes {

    /**
     * formCaption : null
     * formId : ydj_service
     * operationNo : updpwd
     * operationResult : {"__type":"Supconsoft.Web.Mvc.Models.OperationResult","complexMessage":{},"htmlActions":[],"interactionData":null,"isShowMessage":false,"isSuccess":true,"msgStyle":0,"optionData":{},"redirectTo":null,"simpleData":{},"simpleMessage":"原密码错误！","srvData":null}
     * pageId : null
     * responseStatus : null
     */

    private String formCaption;
    private String formId;
    private String operationNo;
    /**
     * Stays null unless set, so a caller checks it before reading the flag or the message.
     */
    private OperationResultBean operationResult;
    /**
     * Typed as Object and shown as null in the sample; a caller must cast any non-null value to a
     * type it expects.
     */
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
     * The booleans and msgStyle are primitives, so if they are never set they read as false and 0
     * instead of as missing.
     */
    public static class OperationResultBean {
        /**
         * __type : Supconsoft.Web.Mvc.Models.OperationResult
         * complexMessage : {}
         * htmlActions : []
         * interactionData : null
         * isShowMessage : false
         * isSuccess : true
         * msgStyle : 0
         * optionData : {}
         * redirectTo : null
         * simpleData : {}
         * simpleMessage : 原密码错误！
         * srvData : null
         */

        private String __type;
        private ComplexMessageBean complexMessage;
        /**
         * The element type is left open as List<?>, so elements can only be read as Object, and
         * the wildcard blocks adding anything except null.
         */
        private List<?> htmlActions;
        private Object interactionData;
        private boolean isShowMessage;
        /**
         * Read through isIsSuccess(). An unset value is false, so a reply without this key looks
         * the same as a failure.
         */
        private boolean isSuccess;
        private int msgStyle;
        private OptionDataBean optionData;
        private Object redirectTo;
        private SimpleDataBean simpleData;
        /**
         * Plain text read through getSimpleMessage(); nothing here ties it to isSuccess, so the
         * text and the flag must be read separately.
         */
        private String simpleMessage;
        private Object srvData;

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
         * ComplexMessageBean, OptionDataBean and SimpleDataBean declare no fields, so an instance
         * only records that an object was present, not anything inside it.
         */
        public static class ComplexMessageBean {
        }

        public static class OptionDataBean {
        }

        public static class SimpleDataBean {
        }
    }
}
