/*
 * Groups messages by severity into error, success and warning string lists, beside a hasMessage
 * flag, as get/set bean state that OperationResult holds. Setters keep the given list reference
 * and getters return that same reference, so callers share one mutable list.
 */
package com.evrimex.smartmedicinebox.http.base.models;

import java.util.List;

public class ComplexMessage {
    private List<String> errorMessages;
    /**
     * Set on its own, apart from the lists; nothing here keeps it in step with what they contain.
     */
    private boolean hasMessage;
    private List<String> successMessages;
    private List<String> warningMessages;
    /** 错误 */
    public List<String> getErrorMessages() {
        return this.errorMessages;
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    public List<String> getSuccessMessages() {
        return successMessages;
    }

    public List<String> getWarningMessages() {
        return warningMessages;
    }

    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public void setSuccessMessages(List<String> successMessages) {
        this.successMessages = successMessages;
    }

    public void setWarningMessages(List<String> warningMessages) {
        this.warningMessages = warningMessages;
    }
}
