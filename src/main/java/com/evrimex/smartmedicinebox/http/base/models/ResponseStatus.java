/*
 * Holds error details: an error code, a message, a stack trace as text, a list of ErrorsBean
 * items, a MetaBean and a type tag. All state is plain get/set with no validation or defaults
 * beyond null. The __type accessors keep the double underscore, so the bean property name matches
 * the field.
 */
package com.evrimex.smartmedicinebox.http.base.models;

import java.util.List;

public class ResponseStatus {
    private String errorCode;
    private List<ErrorsBean> errors;
    private String message;
    private MetaBean meta;
    private String stackTrace;
    private String __type;

    public String getErrorCode() {
        return errorCode;
    }

    public List<ErrorsBean> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public MetaBean getMeta() {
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

    public void setErrors(List<ErrorsBean> errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }
}
