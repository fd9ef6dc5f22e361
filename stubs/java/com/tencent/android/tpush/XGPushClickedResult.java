/*
 * Stand-in for Tencent push's XGPushClickedResult (TPNS is served by no registry): what the user
 * did with a notification, a NotificationAction type. Hand one to XGPushManager.deliver to push it.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final int actionType;
    private final String customContent;

    public XGPushClickedResult(NotificationAction action, String customContent) {
        this.actionType = action.getType();
        this.customContent = customContent;
    }

    public int getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [actionType=" + actionType + ", customContent=" + customContent + "]";
    }
}
