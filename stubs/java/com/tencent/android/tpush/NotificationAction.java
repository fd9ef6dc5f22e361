/*
 * Stand-in for Tencent push's NotificationAction (TPNS is served by no registry): what the user
 * did with a notification, as XGPushClickedResult.getActionType() reports it.
 */
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0),
    delete(1);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
