/*
 * Models the reply to the appointment status call: an envelope naming the form and operation, a
 * ResponseStatus for errors reported outside the operation, and an OperationResultBean with the
 * success flag, a message and a ComplexMessageBean holding message lists. Here pageId is a String
 * and responseStatus has a concrete type, so their values can be read without a cast. A caller
 * learns the outcome from two places, responseStatus and operationResult, and either may be null
 * when not filled.
 */
package com.evrimex.smartmedicinebox.http.task.model;

import com.evrimex.smartmedicinebox.http.base.models.ResponseStatus;

import java.util.List;

/**
 * Desc  药诊对应
 */
public class AppointOrderRes {

    /**
     * formCaption : null
     * formId : ydj_service
     * operationNo : setstatus07
     * operationResult : {"__type":"Supconsoft.Web.Mvc.Models.OperationResult","complexMessage":{"__type":"Supconsoft.Web.Mvc.Models.OperationResult.ComplexMessage","errorMessages":[],"hasMessage":false,"successMessages":[],"warningMessages":[]},"htmlActions":[],"interactionData":null,"isShowMessage":false,"isSuccess":true,"msgStyle":0,"optionData":{"afterEvents":{"doSearch":true}},"redirectTo":null,"simpleData":{},"simpleMessage":"","srvData":null}
     * pageId : null
     * responseStatus : {"ErrorCode":"","Message":"令牌不存在或已过期。","StackTrace":"","Errors":[]}
     */

    private String formCaption;
    private String formId;
    private String operationNo;
    private OperationResultBean operationResult;
    private String pageId;
    /**
     * Typed with the shared ResponseStatus model. In the sample it carries a message text while
     * operationResult.isSuccess is true, so checking only the flag can miss what is reported here.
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

    /**
     * The primitive flags and msgStyle read as false and 0 when never set, so an absent isSuccess
     * cannot be told apart from a failure.
     */
    public static class OperationResultBean {
        /**
         * __type : Supconsoft.Web.Mvc.Models.OperationResult
         * complexMessage : {"__type":"Supconsoft.Web.Mvc.Models.OperationResult.ComplexMessage","errorMessages":[],"hasMessage":false,"successMessages":[],"warningMessages":[]}
         * htmlActions : []
         * interactionData : null
         * isShowMessage : false
         * isSuccess : true
         * msgStyle : 0
         * optionData : {"afterEvents":{"doSearch":true}}
         * redirectTo : null
         * simpleData : {}
         * simpleMessage :
         * srvData : null
         */

        private String __type;
        private ComplexMessageBean complexMessage;
        private List<?> htmlActions;
        private Object interactionData;
        private boolean isShowMessage;
        /**
         * Accessed through isIsSuccess() and setIsSuccess(), so the getter name carries the "is"
         * prefix twice.
         */
        private boolean isSuccess;
        private int msgStyle;
        /**
         * OptionDataBean declares no fields, so it has nowhere to hold the afterEvents object
         * shown in the sample.
         */
        private OptionDataBean optionData;
        /**
         * redirectTo, interactionData and srvData are typed Object and are null in the sample, so
         * any value needs a cast by the caller.
         */
        private Object redirectTo;
        private SimpleDataBean simpleData;
        /**
         * May be an empty string, as in the sample, so test it for empty as well as null before
         * showing it.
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
         * Groups messages by kind into three lists plus a hasMessage flag. The lists are List<?>,
         * so elements come back as Object and need a cast to a concrete type.
         */
        public static class ComplexMessageBean {
            /**
             * __type : Supconsoft.Web.Mvc.Models.OperationResult.ComplexMessage
             * errorMessages : []
             * hasMessage : false
             * successMessages : []
             * warningMessages : []
             */

            private String __type;
            /**
             * Each list stays null when not set, so a null check is needed before calling size()
             * or iterating.
             */
            private List<?> errorMessages;
            /**
             * Stored on its own and not derived from the lists, so it can disagree with them if
             * set separately; when unset, it is false.
             */
            private boolean hasMessage;
            private List<?> successMessages;
            private List<?> warningMessages;

            public List<?> getErrorMessages() {
                return errorMessages;
            }

            public List<?> getSuccessMessages() {
                return successMessages;
            }

            public List<?> getWarningMessages() {
                return warningMessages;
            }

            public String get__type() {
                return __type;
            }

            public boolean isHasMessage() {
                return hasMessage;
            }

            public void setErrorMessages(List<?> errorMessages) {
                this.errorMessages = errorMessages;
            }

            public void setHasMessage(boolean hasMessage) {
                this.hasMessage = hasMessage;
            }

            public void setSuccessMessages(List<?> successMessages) {
                this.successMessages = successMessages;
            }

            public void setWarningMessages(List<?> warningMessages) {
                this.warningMessages = warningMessages;
            }

            public void set__type(String __type) {
                this.__type = __type;
            }
        }

        public static class OptionDataBean {
        }

        /**
         * Declares no fields, matching the empty simpleData object in the sample, so an instance
         * holds nothing to read.
         */
        public static class SimpleDataBean {
        }
    }
}
