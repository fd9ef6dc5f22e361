/*
 * Holds an error reply as plain mutable data: request and session context (token, referrer,
 * session, user names and id) plus a nested status record with an error code, message, stack
 * trace, type string and error list. Every field is reached only through a getter and setter with
 * no checks, copies or defaults, so any field never set stays null.
 */
package com.evrimex.smartmedicinebox.general.bean;

import java.util.List;

public class ErrorMessage {


    /**
     * Typed as Object here but as String in ResponseStatusBean, so the two meta fields can hold
     * different kinds of value.
     */
    private Object meta;
    private String bearerToken;
    private String referrerUrl;
    private String sessionId;
    private String displayName;
    private String userName;
    private String userId;
    /**
     * Null until setResponseStatus is called, so code reading error details has to check it first.
     */
    private ResponseStatusBean responseStatus;

    public String getBearerToken() {
        return bearerToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Object getMeta() {
        return meta;
    }

    public String getReferrerUrl() {
        return referrerUrl;
    }

    public ResponseStatusBean getResponseStatus() {
        return responseStatus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMeta(Object meta) {
        this.meta = meta;
    }

    public void setReferrerUrl(String referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

    public void setResponseStatus(ResponseStatusBean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Static, so it can be created and filled on its own, without an enclosing ErrorMessage
     * instance.
     */
    public static class ResponseStatusBean {
        private String errorCode;
        private String message;
        private String meta;
        private String stackTrace;
        private String __type;
        /**
         * The wildcard type lets any list be stored, but code reading it gets only Object elements
         * and cannot add anything but null.
         */
        private List<?> errors;

        public String getErrorCode() {
            return errorCode;
        }

        public List<?> getErrors() {
            return errors;
        }

        public String getMessage() {
            return message;
        }

        public String getMeta() {
            return meta;
        }

        public String getStackTrace() {
            return stackTrace;
        }

        public String get__type() {
            return __type;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrors(List<?> errors) {
            this.errors = errors;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMeta(String meta) {
            this.meta = meta;
        }

        public void setStackTrace(String stackTrace) {
            this.stackTrace = stackTrace;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }
    }
}
