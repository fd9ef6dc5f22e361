/*
 * Holds the parsed reply of a password reset with the same six values as AcquireSMSResponse,
 * exposed through plain getters and setters. The four string fields have capital first letters,
 * such as FormCaption, so a converter that maps by field name expects JSON keys spelt that way,
 * while the getters stay camelCase.
 */
package com.evrimex.smartmedicinebox.http.account;

import com.evrimex.smartmedicinebox.http.base.models.OperationResult;
import com.evrimex.smartmedicinebox.http.base.models.ResponseStatus;

public class ResetResponse {

  private String FormCaption;
  private String FormId;
  private String OperationNo;
  private String PageId;
  private OperationResult operationResult;
  private ResponseStatus responseStatus;

  public String getFormCaption() {
    return FormCaption;
  }

  public String getFormId() {
    return FormId;
  }

  public String getOperationNo() {
    return OperationNo;
  }

  public OperationResult getOperationResult() {
    return operationResult;
  }

  public String getPageId() {
    return PageId;
  }

  public ResponseStatus getResponseStatus() {
    return responseStatus;
  }

  public void setFormCaption(String FormCaption) {
    this.FormCaption = FormCaption;
  }

  public void setFormId(String FormId) {
    this.FormId = FormId;
  }

  public void setOperationNo(String OperationNo) {
    this.OperationNo = OperationNo;
  }

  public void setOperationResult(OperationResult operationResult) {
    this.operationResult = operationResult;
  }

  public void setPageId(String PageId) {
    this.PageId = PageId;
  }

  public void setResponseStatus(ResponseStatus responseStatus) {
    this.responseStatus = responseStatus;
  }


}
