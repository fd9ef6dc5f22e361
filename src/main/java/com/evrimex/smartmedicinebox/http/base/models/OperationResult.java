/*
 * Collects an operation outcome in one bean: success and show-message flags, a numeric message
 * style, a simple message or a ComplexMessage with graded lists, a redirect target, HTML action
 * strings, two free-form maps, interaction data and SrvData details. Each accessor reads or writes
 * one field directly. Unset fields keep Java defaults: null, false or 0.
 */
package com.evrimex.smartmedicinebox.http.base.models;

import java.util.List;
import java.util.Map;

/**
 * The fields have no access modifier, so classes in this package can read and write them directly
 * without the accessors.
 */
public class OperationResult {
    ComplexMessage complexMessage;
    List<String> htmlActions;
    InteractionData interactionData;
    /**
     * The accessors drop the is prefix: isShowMessage/setShowMessage and isSuccess/setSuccess form
     * bean properties named showMessage and success, while the fields keep the prefix.
     */
    boolean isShowMessage;
    boolean isSuccess;
    int msgStyle;
    /** 操作数据，可以包含UI控制数据，事例数据，集合等等 */
    Map<String, Object> optionData;
    String redirectTo;

    /**
     * Map values are typed Object, so readers must cast each value to the type they expect.
     */
    Map<String, Object> simpleData;

    String simpleMessage;
    SrvData srvData;

    public ComplexMessage getComplexMessage() {
        return this.complexMessage;
    }

    public List<String> getHtmlActions() {
        return htmlActions;
    }

    public InteractionData getInteractionData() {
        return interactionData;
    }

    public int getMsgStyle() {
        return msgStyle;
    }

    public Map<String, Object> getOptionData() {
        return this.optionData;
    }

    public String getRedirectTo() {
        return redirectTo;
    }

    public Map<String, Object> getSimpleData() {
        return simpleData;
    }

    public String getSimpleMessage() {
        return simpleMessage;
    }

    public SrvData getSrvData() {
        return srvData;
    }

    public boolean isShowMessage() {
        return isShowMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setComplexMessage(ComplexMessage complexMessage) {
        this.complexMessage = complexMessage;
    }

    public void setHtmlActions(List<String> htmlActions) {
        this.htmlActions = htmlActions;
    }

    public void setInteractionData(InteractionData interactionData) {
        this.interactionData = interactionData;
    }

    public void setMsgStyle(int msgStyle) {
        this.msgStyle = msgStyle;
    }

    public void setOptionData(Map<String, Object> optionData) {
        this.optionData = optionData;
    }

    public void setRedirectTo(String redirectTo) {
        this.redirectTo = redirectTo;
    }

    public void setShowMessage(boolean showMessage) {
        isShowMessage = showMessage;
    }

    public void setSimpleData(Map<String, Object> simpleData) {
        this.simpleData = simpleData;
    }

    public void setSimpleMessage(String simpleMessage) {
        this.simpleMessage = simpleMessage;
    }

    public void setSrvData(SrvData srvData) {
        this.srvData = srvData;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
