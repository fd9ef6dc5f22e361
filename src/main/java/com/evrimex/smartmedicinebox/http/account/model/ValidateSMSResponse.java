/*
 * Holds a reply in the same six fields as ResetPwdResponse: four strings plus a ResponseStatus and
 * an OperationResult from the shared base models. Unlike that class, getOperationResult here
 * returns the typed OperationResult, so callers need no cast to read the result block.
 */
package com.evrimex.smartmedicinebox.http.account.model;

import com.evrimex.smartmedicinebox.http.base.models.OperationResult;
import com.evrimex.smartmedicinebox.http.base.models.ResponseStatus;

public class ValidateSMSResponse {
    /**
     * formCaption :
     * pageId :
     * formId :
     * operationNo : SMSOp
     * responseStatus : {"errorcode":"0","message":"","callstack":"","meta":[]}
     * operationResult : {"style":2,"msg":"验证码正确","doScript":"","inputParams":"","capability":"","listeners":"","data":{"ActiveResult":true}}
     */

    private String formCaption;
    private String pageId;
    private String formId;
    private String operationNo;
    private ResponseStatus responseStatus;
    /**
     * Until setResponseStatus and setOperationResult are called, or a parser fills these fields,
     * both getters return null, so callers check before reading nested members.
     */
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

    public OperationResult getOperationResult() {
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
