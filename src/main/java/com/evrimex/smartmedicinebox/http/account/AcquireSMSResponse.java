/*
 * Holds one element of the list that acquireSMS returns inside ResponseWrapper: a converter fills
 * the six private fields and callers read them through the getters. operationResult and
 * responseStatus hold nested result objects, and every field stays null until set.
 */
package com.evrimex.smartmedicinebox.http.account;

import com.evrimex.smartmedicinebox.http.base.models.OperationResult;
import com.evrimex.smartmedicinebox.http.base.models.ResponseStatus;

public class AcquireSMSResponse {

  /**
   * These four string fields are camelCase, while ResetResponse declares the same four with
   * capital first letters, so a name-based converter matches different JSON keys for each class.
   */
  private String formCaption;
  private String formId;
  private String operationNo;
  private String pageId;
  private OperationResult operationResult;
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
