/*
 * Bean for one message entry in a message list response, read and written only through plain
 * getters and setters.
 */
package com.evrimex.smartmedicinebox.ui.tidings.info;

public class MsglistRsp {
  /**
   * Timestamps are kept as raw strings; nothing here parses or formats them.
   */
  private String createTime;

  private String detailUrl;

  private String id;

  /**
   * Serial number of the box the message belongs to, the same key MedicineboxClickListener uses to
   * match boxes.
   */
  private String medicineboxSN;

  private String msg;

  /**
   * A primitive int, so a value never set reads as 0 rather than null.
   */
  private int msgType;

  private String title;

  private String updateTime;

  public String getCreateTime() {
    return this.createTime;
  }

  public String getDetailUrl() {
    return this.detailUrl;
  }

  public String getId() {
    return this.id;
  }

  public String getMedicineboxSN() {
    return this.medicineboxSN;
  }

  public String getMsg() {
    return this.msg;
  }

  public int getMsgType() {
    return this.msgType;
  }

  public String getTitle() {
    return this.title;
  }

  public String getUpdateTime() {
    return this.updateTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setDetailUrl(String detailUrl) {
    this.detailUrl = detailUrl;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMedicineboxSN(String medicineboxSN) {
    this.medicineboxSN = medicineboxSN;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }
}
