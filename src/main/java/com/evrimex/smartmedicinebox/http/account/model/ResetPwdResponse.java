/*
 * Holds a reply made of four strings (form caption, page id, form id and operation number) plus a
 * ResponseStatus block and an OperationResult block, both shared base types. Every member is a
 * plain field whose getter and setter do no checking, so nothing is validated or defaulted here.
 */
package com.evrimex.smartmedicinebox.http.account.model;

import com.evrimex.smartmedicinebox.http.base.models.OperationResult;
import com.evrimex.smartmedicinebox.http.base.models.ResponseStatus;

public class ResetPwdResponse {
    /**
     * formCaption :
     * pageId :
     * formId :
     * operationNo :
     * responseStatus : {"errorcode":"2","message":"未登录","callstack":"...","meta":[]}
     * operationResult : {"doScript":null,"inputParams":null,"functions":"{}","capability":":","listeners":null,"data":[]}
     */

    private String formCaption;
    private String pageId;
    private String formId;
    private String operationNo;
    private ResponseStatus responseStatus;
    private OperationResult operationResult;

    public String getFormCaption() {
        return formCaption;
    }

    public String getFormId() {
        return formId;
    }

    public String getOperationNo() {
        return operationNo;
    }

    /**
     * The field is an OperationResult, but this getter is declared to return Object, so callers
     * cast the value back to OperationResult to reach its members; setOperationResult still takes
     * the typed value.
     */
    public Object getOperationResult() {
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

    public void setOperationResult(OperationResult operationResult) {
        this.operationResult = operationResult;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }


}
